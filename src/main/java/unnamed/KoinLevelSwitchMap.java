/*
 * Maps Koin logger Level ordinals to case numbers 1 to 4 for DEBUG, INFO, WARNING and ERROR; any
 * other level stays 0.
 */
package unnamed;

import org.koin.core.logger.Level;

public abstract class KoinLevelSwitchMap {
    public static final int[] $SwitchMap$org$koin$core$logger$Level;

    static {
        int[] is = new int[Level.values().length];
        // A constant missing from the runtime enum leaves its slot at 0 rather than failing class
        // initialisation.
        try {
            is[Level.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$koin$core$logger$Level = is;
    }

}
