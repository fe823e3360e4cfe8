package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** Compose ui's Painter under the name ComposeUtils2 reads its stability flags by. */
public final class PainterResource {
    public static final int $stable = Painter.$stable;

    private PainterResource() {
    }
}
