package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The system bars' colours: the status bar is one colour in every theme. */
public final class Palette {
    public static final long STATUS_BAR = ColorKt.Color(0xFFFFFFFFL);
}
