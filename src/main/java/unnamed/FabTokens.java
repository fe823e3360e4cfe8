/*
 * Fixed design values for a floating action button style, set once in the static block. They cover
 * a fully rounded container shape and a set of sizes: 28 container height, 24 icon, 40 button, 32
 * indicator, 2 outline width, 52 large height and 16 padding.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class FabTokens {
    public static final ShapeKeyTokens containerShape;
    public static final float containerHeight;
    public static final float iconSize;
    public static final float buttonSize;
    public static final float indicatorSize;
    public static final float outlineWidth;
    public static final ShapeKeyTokens secondaryShape;
    public static final float largeHeight;
    public static final float padding;

    static {
        ColorSchemeKeyTokens surfaceColor = ColorSchemeKeyTokens.Surface;
        ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        ColorSchemeKeyTokens surfaceContainerHighestColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
        containerShape = ShapeKeyTokens.CornerFull;
        containerHeight = 28.0F;
        ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        iconSize = 24.0F;
        ColorSchemeKeyTokens onPrimaryContainerColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
        buttonSize = 40.0F;
        indicatorSize = 32.0F;
        outlineWidth = 2.0F;
        // secondaryShape takes the same CornerFull token as containerShape; the two are separate
        // final fields, each holding that token.
        secondaryShape = containerShape;
        largeHeight = 52.0F;
        ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.Outline;
        padding = 16.0F;
    }
}
