/*
 * Forwards each of the four ey9 methods unchanged to the ey9 held by the delegate. It calls
 * getValue() on every call instead of caching the result.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingIntrinsics implements ey9 {
   /**
    * Built from the constructor argument by cd4.L; every method casts its value back to ey9 before
    * forwarding.
    */
   public final m36 delegate;

   public DelegatingIntrinsics(ey9 initial) {
      this.delegate = cd4.L(initial);
   }

   @Override
   public final int a(bw1 measurable) {
      return ((ey9)this.delegate.getValue()).a(measurable);
   }

   @Override
   public final int b(bw1 measurable, LayoutDirection layoutDirection) {
      return ((ey9)this.delegate.getValue()).b(measurable, layoutDirection);
   }

   @Override
   public final int c(bw1 measurable) {
      return ((ey9)this.delegate.getValue()).c(measurable);
   }

   @Override
   public final int d(bw1 measurable, LayoutDirection layoutDirection) {
      return ((ey9)this.delegate.getValue()).d(measurable, layoutDirection);
   }
}
