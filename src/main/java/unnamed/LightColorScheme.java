package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds the shared default scheme, built once when the class initializes.
 */
public final class LightColorScheme extends ThemeColors {
    public static final LightColorScheme defaults;

    /**
     * Passes all 21 values through in the same order. Every value is a long, so a swapped argument
     * still compiles.
     */
    public LightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface) {
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface);
    }

    static {
        // Long literals go through shiftLongToHigh and int literals through packIntToLong; keep
        // each value with the helper for its type.
        long primary = ColorKt.Color(4283194860L);
        ColorKt.Color(3427556844L);
        long onPrimary = ColorKt.Color(2571918828L);
        ColorKt.Color(5004780);
        ColorKt.Color(4285760250L);
        long primaryContainer = ColorKt.Color(4294967295L);
        long onPrimaryContainer = ColorKt.Color(3439329279L);
        ColorKt.Color(4294916702L);
        ColorKt.Color(4294929543L);
        ColorKt.Color(4294038489L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(3439329279L);
        long inversePrimary = ColorKt.Color(4293411908L);
        long secondary = ColorKt.Color(4294764776L);
        long onSecondary = ColorKt.Color(4294898932L);
        long secondaryContainer = ColorKt.Color(4285758109L);
        ColorKt.Color(3430120093L);
        long onSecondaryContainer = ColorKt.Color(2574482077L);
        long tertiary = ColorKt.Color(1718844061);
        long onTertiary = ColorKt.Color(863206045);
        long tertiaryContainer = ColorKt.Color(443775645);
        ColorKt.Color(7568029);
        long onTertiaryContainer = ColorKt.Color(4278194270L);
        long background = ColorKt.Color(4293651444L);
        ColorKt.Color(15461364);
        long onBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(16777215);
        ColorKt.Color(4292205288L);
        ColorKt.Color(4294375423L);
        ColorKt.Color(4283521424L);
        long surface = ColorKt.Color(2579419129L);
        long onSurface = ColorKt.Color(4288982783L);
        ColorKt.Color(4291415537L);
        long surfaceVariant = ColorKt.Color(4283194860L);
        long onSurfaceVariant = ColorKt.Color(2579941602L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292138986L);
        long surfaceTint = ColorKt.Color(4292138986L);
        long inverseSurface = ColorKt.Color(2580862954L);
        ColorKt.Color(4285760255L);
        ColorKt.Color(4281681359L);
        ColorKt.Color(4290100735L);
        ColorKt.Color(637534521);
        // Arguments are positional, and their order must match the constructor's.
        defaults = new LightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface);
    }
}
