/*
 * Builds one shared light color scheme when the class is initialized and exposes it as defaults.
 * The static block turns fixed constants into color longs through the UiUtils helpers and passes
 * them by position to the constructor, which forwards all twenty-one values unchanged to
 * ThemeColors. Other instances can be built directly with other colors.
 */
package unnamed;

public final class LightColorScheme extends ThemeColors {
    public static final LightColorScheme defaults;

    /**
     * The argument order must match the ThemeColors constructor; every parameter is a long, so a
     * swapped pair still compiles and only gives wrong colors.
     */
    public LightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface) {
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface);
    }

    static {
        // Values reach the constructor only through their position in the final call; a local's
        // name has no effect on which color it becomes.
        long primary = UiUtils.shiftLongToHigh(4283194860L);
        UiUtils.shiftLongToHigh(3427556844L);
        long onPrimary = UiUtils.shiftLongToHigh(2571918828L);
        UiUtils.packIntToLong(5004780);
        UiUtils.shiftLongToHigh(4285760250L);
        long primaryContainer = UiUtils.shiftLongToHigh(4294967295L);
        long onPrimaryContainer = UiUtils.shiftLongToHigh(3439329279L);
        UiUtils.shiftLongToHigh(4294916702L);
        UiUtils.shiftLongToHigh(4294929543L);
        UiUtils.shiftLongToHigh(4294038489L);
        UiUtils.shiftLongToHigh(4294967295L);
        UiUtils.shiftLongToHigh(3439329279L);
        long inversePrimary = UiUtils.shiftLongToHigh(4293411908L);
        long secondary = UiUtils.shiftLongToHigh(4294764776L);
        long onSecondary = UiUtils.shiftLongToHigh(4294898932L);
        long secondaryContainer = UiUtils.shiftLongToHigh(4285758109L);
        UiUtils.shiftLongToHigh(3430120093L);
        long onSecondaryContainer = UiUtils.shiftLongToHigh(2574482077L);
        // These three pass int constants to packIntToLong, while the named colors around them pass
        // long constants to shiftLongToHigh; each constant must stay with the helper whose
        // parameter type it fits.
        long tertiary = UiUtils.packIntToLong(1718844061);
        long onTertiary = UiUtils.packIntToLong(863206045);
        long tertiaryContainer = UiUtils.packIntToLong(443775645);
        UiUtils.packIntToLong(7568029);
        long onTertiaryContainer = UiUtils.shiftLongToHigh(4278194270L);
        long background = UiUtils.shiftLongToHigh(4293651444L);
        UiUtils.packIntToLong(15461364);
        long onBackground = UiUtils.shiftLongToHigh(4294967295L);
        UiUtils.packIntToLong(16777215);
        UiUtils.shiftLongToHigh(4292205288L);
        UiUtils.shiftLongToHigh(4294375423L);
        UiUtils.shiftLongToHigh(4283521424L);
        long surface = UiUtils.shiftLongToHigh(2579419129L);
        long onSurface = UiUtils.shiftLongToHigh(4288982783L);
        UiUtils.shiftLongToHigh(4291415537L);
        long surfaceVariant = UiUtils.shiftLongToHigh(4283194860L);
        long onSurfaceVariant = UiUtils.shiftLongToHigh(2579941602L);
        UiUtils.shiftLongToHigh(4294967295L);
        UiUtils.shiftLongToHigh(4292138986L);
        long surfaceTint = UiUtils.shiftLongToHigh(4292138986L);
        long inverseSurface = UiUtils.shiftLongToHigh(2580862954L);
        UiUtils.shiftLongToHigh(4285760255L);
        UiUtils.shiftLongToHigh(4281681359L);
        UiUtils.shiftLongToHigh(4290100735L);
        UiUtils.packIntToLong(637534521);
        // Runs after every local above is assigned; defaults is final, so this is its only
        // assignment and every reader gets the same instance.
        defaults = new LightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface);
    }
}
