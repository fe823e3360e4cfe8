/*
 * Builds two static key holders from the primary and secondary key sources; if either source is
 * null, class initialization fails.
 */
package unnamed;

import java.util.Objects;

public abstract class Defaults4 {
    public static final KeyHolder primaryKey;
    public static final KeyHolder secondaryKey;

    static {
       primaryKey = new KeyHolder(Objects.requireNonNull(KeySources.PRIMARY));
       secondaryKey = new KeyHolder(Objects.requireNonNull(KeySources.SECONDARY));
    }
}
