package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The theme's colour roles that the route renderers read from ThemeLocals (colours as packed
 * Compose Color values). The screens' background is one colour in every theme.
 */
public final class ThemeColors {
    public static final long background = ColorKt.Color(0xFFF3F5F8L);

    /** The scrim behind a loading indicator, and the shadow of a bottom button block. */
    public static final long overlayColor = ColorKt.Color(0x52000000L);
    public static final long shadowColor = ColorKt.Color(0xFF000000L);

    public final long primary;
    public final long warning;

    public ThemeColors(long primary, long warning) {
        this.primary = primary;
        this.warning = warning;
    }

    /** The light theme's colours. */
    public static ThemeColors light() {
        return new ThemeColors(ColorKt.Color(0xFF1A73E8L), ColorKt.Color(0xFFE8A317L));
    }
}
