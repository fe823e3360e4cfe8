package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme colours of the composition; the light theme's unless the app's root provides others. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<ThemeColors> COLORS = CompositionLocalKt.staticCompositionLocalOf(ThemeColors::light);

    /** The same local as COLORS, under the name some screens read it by. */
    public static final ProvidableCompositionLocal<ThemeColors> localThemeColors = COLORS;

    /** The same local again, under the name the banner header's actions read it by. */
    public static final ProvidableCompositionLocal<ThemeColors> localColors = COLORS;

    private ThemeLocals() {
    }
}
