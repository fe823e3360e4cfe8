/*
 * FillBase subclass that adds one mutable PaintStyle field.
 */
package unnamed;

public final class PatternFill extends FillBase {
   public PaintStyle paintStyle;
}
