package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme mode of the composition; light unless the app's root provides another. */
public final class ThemeModeLocals {
    public static final ProvidableCompositionLocal<ThemeMode> CURRENT = CompositionLocalKt.staticCompositionLocalOf(() -> new ThemeModeState(false));

    private ThemeModeLocals() {
    }
}
