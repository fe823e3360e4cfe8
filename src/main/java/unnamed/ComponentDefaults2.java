/*
 * Holds shared constants: a full-corner shape token and two corner radii of 8 and 24, assigned
 * once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ComponentDefaults2 {
	public static final ShapeKeyTokens shape;
	public static final float smallCornerRadius;
	public static final float largeCornerRadius;

	static {
      	shape = ShapeKeyTokens.CornerFull;
      	smallCornerRadius = 8.0F;
      	largeCornerRadius = 24.0F;
    }
}
