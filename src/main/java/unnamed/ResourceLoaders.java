package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Resource reads of Compose ui for code that passes the composer itself: Kotlin cannot call a
 * library @Composable function outside a composable, Java can, so Kotlin callers come through here.
 */
public final class ResourceLoaders {
    private ResourceLoaders() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(Composer composer, int id, Object[] formatArgs) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
