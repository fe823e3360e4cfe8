package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's palette: the status bar is one colour in every theme; neutral, highlight and contrast
 * are the kit's loading shimmer and switch tones.
 */
public final class AppPalette {
    public static final long STATUS_BAR = ColorKt.Color(0xFFFFFFFFL);
    public static final long neutral = ColorKt.Color(0xFFE1E5EAL);
    public static final long highlight = ColorKt.Color(0xFF1A73E8L);
    public static final long contrast = ColorKt.Color(0xFFFFFFFFL);
}
