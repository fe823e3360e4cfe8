package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty tags map Tags.EMPTY holds. */
public final class EmptyTagMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private EmptyTagMap() {
    }
}
