package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The palette of the composition. */
public final class PaletteLocals {
    public static final ProvidableCompositionLocal<Palette> CURRENT = CompositionLocalKt.staticCompositionLocalOf(Palette::new);

    private PaletteLocals() {
    }
}
