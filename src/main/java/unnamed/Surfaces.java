package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The kit's switch (SheetComponents.styledSwitch) in the argument order its callers give. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void styledSurface(int changed, Composer composer, Modifier modifier, SurfaceColors colors, Function1 onCheckedChange, boolean checked, boolean enabled) {
        SheetComponentsKt.styledSwitch(checked, onCheckedChange, modifier, enabled, colors, composer, 0);
    }
}
