/*
 * Positions up to six optional Placeable children when invoked with a Placeable.PlacementScope,
 * passing each non-null child and an x, y pair to fg6.m and returning Unit. The constructor used
 * sets mode, and the two modes arrange the same fields differently. Mode 0 puts trailing at the
 * top right and following beside leading. Mode 1 centres leading and center vertically against
 * trailing's height and puts trailing beside leading. Bottom and overlay go at x 0 with their own
 * offsets in both modes.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacementLambda implements Function1 {
   /**
    * 0 when built by the first constructor and 1 by the second; invoke treats any value but 0 as
    * the second layout.
    */
   public final int mode;
   public final Placeable leadingPlaceable;
   public final int topOffset;
   public final Placeable trailingPlaceable;
   public final int width;
   public final Placeable centerPlaceable;
   public final int centerX;
   public final int centerY;
   public final Placeable followingPlaceable;
   public final Placeable bottomPlaceable;
   public final int bottomOffset;
   public final Placeable overlayPlaceable;
   public final int overlayOffset;

   public ChildPlacementLambda(Placeable leadingPlaceable, int topOffset, Placeable trailingPlaceable, int width, Placeable centerPlaceable, int centerX, int centerY, Placeable followingPlaceable, Placeable bottomPlaceable, int bottomOffset, Placeable overlayPlaceable, int overlayOffset) {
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

   /**
    * Takes the same values as the first constructor in a different parameter order, and only mode
    * differs, so callers must match the argument order to the layout they want.
    */
   public ChildPlacementLambda(Placeable leadingPlaceable, int topOffset, Placeable trailingPlaceable, Placeable centerPlaceable, int width, Placeable followingPlaceable, int centerX, int centerY, Placeable bottomPlaceable, int bottomOffset, Placeable overlayPlaceable, int overlayOffset) {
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

   /**
    * Each null child is skipped on its own, so any subset of the six can be placed.
    */
   @Override
   public final Object invoke(Object object) {
      switch (mode) {
         case 0: {
            Placeable.PlacementScope obj1 = (Placeable.PlacementScope) object;
            if (leadingPlaceable != null) {
               fg6.m(obj1, leadingPlaceable, 0, topOffset);
            }

            if (trailingPlaceable != null) {
               // Right-aligned: x is width minus trailingPlaceable.getWidth(), for example 300 - 40 = 260.
               fg6.m(obj1, trailingPlaceable, width - trailingPlaceable.getWidth(), 0);
            }

            if (centerPlaceable != null) {
               fg6.m(obj1, centerPlaceable, centerX, centerY);
            }

            // x is leading's width, or 0 with no leading child; for a leading width of 48 the
            // following child starts at x 48 on the topOffset row.
            if (followingPlaceable != null) {
               fg6.m(obj1, followingPlaceable, leadingPlaceable != null ? leadingPlaceable.getWidth() : 0, topOffset);
            }

            if (bottomPlaceable != null) {
               fg6.m(obj1, bottomPlaceable, 0, bottomOffset);
            }

            if (overlayPlaceable != null) {
               fg6.m(obj1, overlayPlaceable, 0, overlayOffset);
            }

            return Unit.INSTANCE;
         }
         default: {
            Placeable.PlacementScope obj = (Placeable.PlacementScope) object;
            // Leading's y centres it on trailing's height: trailing 56, topOffset 8 and leading 24
            // give 28 + 8 - 12 = 24. The halves use integer division, so an odd height of 25
            // counts as 12. With no trailing child the centre line is just topOffset.
            if (leadingPlaceable != null) {
               int trailingHeight;
               if (trailingPlaceable != null) {
                  trailingHeight = trailingPlaceable.getHeight();
               } else {
                  trailingHeight = 0;
               }

               // vertically centered against the trailing child
               fg6.m(obj, leadingPlaceable, 0, trailingHeight / 2 + topOffset - leadingPlaceable.getHeight() / 2);
            }

            if (centerPlaceable != null) {
               // x lines up center's right edge with width, e.g. 300 - 100 = 200, and its y uses
               // the same centring as leading.
               int x = width - centerPlaceable.getWidth();
               int trailingHeight;
               if (trailingPlaceable != null) {
                  trailingHeight = trailingPlaceable.getHeight();
               } else {
                  trailingHeight = 0;
               }

               fg6.m(obj, centerPlaceable, x, trailingHeight / 2 + topOffset - centerPlaceable.getHeight() / 2);
            }

            if (followingPlaceable != null) {
               // In mode 1 the following child takes the fixed centerX, centerY pair instead of
               // sitting beside leading.
               fg6.m(obj, followingPlaceable, centerX, centerY);
            }

            if (trailingPlaceable != null) {
               // Trailing takes the spot that following has in mode 0, beside leading on the
               // topOffset row.
               fg6.m(obj, trailingPlaceable, leadingPlaceable != null ? leadingPlaceable.getWidth() : 0, topOffset);
            }

            // Bottom and overlay are handled last at x 0 with their own offsets, the same as in
            // mode 0.
            if (bottomPlaceable != null) {
               fg6.m(obj, bottomPlaceable, 0, bottomOffset);
            }

            if (overlayPlaceable != null) {
               fg6.m(obj, overlayPlaceable, 0, overlayOffset);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
