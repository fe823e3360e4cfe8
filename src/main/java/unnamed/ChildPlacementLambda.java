package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places up to six children in one of two arrangements; the constructor used sets mode. Each child
 * is placed only when it is non-null, so any of them may be absent.
 */
public final class ChildPlacementLambda implements Function1 {
   public final int mode;
   public final gg6 leadingPlaceable;
   public final int topOffset;
   public final gg6 trailingPlaceable;
   public final int width;
   public final gg6 centerPlaceable;
   public final int centerX;
   public final int centerY;
   public final gg6 followingPlaceable;
   public final gg6 bottomPlaceable;
   public final int bottomOffset;
   public final gg6 overlayPlaceable;
   public final int overlayOffset;

   /**
    * The order of the parameters picks the constructor, and with it the arrangement: width before
    * centerPlaceable gives mode 0, width after it gives mode 1.
    */
   public ChildPlacementLambda(gg6 leadingPlaceable, int topOffset, gg6 trailingPlaceable, int width, gg6 centerPlaceable, int centerX, int centerY, gg6 followingPlaceable, gg6 bottomPlaceable, int bottomOffset, gg6 overlayPlaceable, int overlayOffset) {
      this.mode = 0;
      this.leadingPlaceable = leadingPlaceable;
      this.topOffset = topOffset;
      this.trailingPlaceable = trailingPlaceable;
      this.width = width;
      this.centerPlaceable = centerPlaceable;
      this.centerX = centerX;
      this.centerY = centerY;
      this.followingPlaceable = followingPlaceable;
      this.bottomPlaceable = bottomPlaceable;
      this.bottomOffset = bottomOffset;
      this.overlayPlaceable = overlayPlaceable;
      this.overlayOffset = overlayOffset;
   }

   public ChildPlacementLambda(gg6 leadingPlaceable, int topOffset, gg6 trailingPlaceable, gg6 centerPlaceable, int width, gg6 followingPlaceable, int centerX, int centerY, gg6 bottomPlaceable, int bottomOffset, gg6 overlayPlaceable, int overlayOffset) {
      this.mode = 1;
      this.leadingPlaceable = leadingPlaceable;
      this.topOffset = topOffset;
      this.trailingPlaceable = trailingPlaceable;
      this.centerPlaceable = centerPlaceable;
      this.width = width;
      this.followingPlaceable = followingPlaceable;
      this.centerX = centerX;
      this.centerY = centerY;
      this.bottomPlaceable = bottomPlaceable;
      this.bottomOffset = bottomOffset;
      this.overlayPlaceable = overlayPlaceable;
      this.overlayOffset = overlayOffset;
   }

   @Override
   public final Object invoke(Object object) {
      switch (mode) {
         case 0: {
            fg6 obj1 = (fg6) object;
            if (leadingPlaceable != null) {
               fg6.m(obj1, leadingPlaceable, 0, topOffset);
            }

            if (trailingPlaceable != null) {
               // Right-aligned: x is width minus trailingPlaceable.a, for example 300 - 40 = 260.
               fg6.m(obj1, trailingPlaceable, width - trailingPlaceable.a, 0);
            }

            if (centerPlaceable != null) {
               fg6.m(obj1, centerPlaceable, centerX, centerY);
            }

            if (followingPlaceable != null) {
               // Starts just after leading at its a value, or at 0 without leading, on the same
               // topOffset row.
               fg6.m(obj1, followingPlaceable, leadingPlaceable != null ? leadingPlaceable.a : 0, topOffset);
            }

            if (bottomPlaceable != null) {
               fg6.m(obj1, bottomPlaceable, 0, bottomOffset);
            }

            if (overlayPlaceable != null) {
               fg6.m(obj1, overlayPlaceable, 0, overlayOffset);
            }

            return Unit.a;
         }
         default: {
            fg6 obj = (fg6) object;
            // Example: trailing b 48, topOffset 8, leading b 20 gives y = 24 + 8 - 10 = 22. An odd
            // b drops its half pixel because of integer division.
            if (leadingPlaceable != null) {
               int trailingHeight;
               if (trailingPlaceable != null) {
                  trailingHeight = trailingPlaceable.b;
               } else {
                  trailingHeight = 0;
               }

               // vertically centered against the trailing child
               fg6.m(obj, leadingPlaceable, 0, trailingHeight / 2 + topOffset - leadingPlaceable.b / 2);
            }

            if (centerPlaceable != null) {
               // Center is pushed flush right and gets the same vertical centering as leading.
               int x = width - centerPlaceable.a;
               int trailingHeight;
               if (trailingPlaceable != null) {
                  trailingHeight = trailingPlaceable.b;
               } else {
                  trailingHeight = 0;
               }

               fg6.m(obj, centerPlaceable, x, trailingHeight / 2 + topOffset - centerPlaceable.b / 2);
            }

            if (followingPlaceable != null) {
               fg6.m(obj, followingPlaceable, centerX, centerY);
            }

            if (trailingPlaceable != null) {
               // In this mode trailing's b drives the centering above, yet trailing itself sits
               // after leading at topOffset.
               fg6.m(obj, trailingPlaceable, leadingPlaceable != null ? leadingPlaceable.a : 0, topOffset);
            }

            if (bottomPlaceable != null) {
               fg6.m(obj, bottomPlaceable, 0, bottomOffset);
            }

            if (overlayPlaceable != null) {
               fg6.m(obj, overlayPlaceable, 0, overlayOffset);
            }

            return Unit.a;
         }
      }
   }
}
