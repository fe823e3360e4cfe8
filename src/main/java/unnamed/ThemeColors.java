package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colour scheme: 21 colours (packed Compose Color values) in LightColorScheme's order,
 * the roles named as LightColorScheme names its constructor's parameters. The route renderers read
 * it from ThemeLocals (the light scheme, LightColorScheme.defaults); SharedServices provides one
 * whose colours are all unspecified (RouteProvider's default kind).
 */
public class ThemeColors {
    /** The scrim behind a loading indicator, and the shadow of a bottom button block. */
    public static final long overlayColor = ColorKt.Color(0x52000000L);
    public static final long shadowColor = ColorKt.Color(0xFF000000L);

    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;

    /** The warning icons' colour, which is none of the 21. */
    public final long warning = ColorKt.Color(0xFFE8A317L);

    /** The loading skeletons' fill and the icons' tint (DispatchingFunction's previews). */
    public final long skeletonColor;
    public final long iconColor;

    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        // (a guess: the kit's skeleton fill and icon tint, read by DispatchingFunction's previews,
        // are its surfaceVariant and onSurfaceVariant, as ComposeUtils2 reads the kit's iconTint.)
        this.skeletonColor = surfaceVariant;
        this.iconColor = onSurfaceVariant;
    }

    /** The light theme's colours. */
    public static ThemeColors light() {
        return LightColorScheme.defaults;
    }
}
