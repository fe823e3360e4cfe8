/*
 * Holds one vertical offset dy, passes 3 to AccessFlags and compares with Float.compare, so NaN
 * equals NaN, 0.0f differs from -0.0f, and Float.hashCode agrees with that rule.
 */
package unnamed;

public final class RelativeVerticalTo extends AccessFlags {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof RelativeVerticalTo)
            ? false
            : Float.compare(this.dy, ((RelativeVerticalTo)other).dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return CommonUtils.appendFloatAndChar(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
   }
}
