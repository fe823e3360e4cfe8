package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** Painter's stability bits as the Compose compiler wrote them, under the short name the screens read. */
public final class n16 {
    public static final int $stable = Painter.$stable;

    private n16() {
    }
}
