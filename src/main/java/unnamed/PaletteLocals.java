package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The palette of the composition. */
public final class PaletteLocals {
    public static final ProvidableCompositionLocal<AppPalette> CURRENT = CompositionLocalKt.staticCompositionLocalOf(AppPalette::new);

    /** The same palette under the name the kit's composables read. */
    public static final ProvidableCompositionLocal<AppPalette> palette = CURRENT;

    private PaletteLocals() {
    }
}
