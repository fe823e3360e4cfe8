/*
 * Static helpers that call Android platform getters on AccessibilityNodeInfo and clear a
 * Notification.Builder field. One converter copies a predictive-back BackEvent into a
 * BackEventData. Only the frame-time read is guarded by an SDK level check; every other method
 * calls the platform API directly.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class NodeInfoHelper {
   public static int getChecked(AccessibilityNodeInfo info) {
      return info.getChecked();
   }

   public static final BackEventData toBackEventData(BackEvent event) {
      float touchX = event.getTouchX();
      float touchY = event.getTouchY();
      float progress = event.getProgress();
      int swipeEdge = event.getSwipeEdge();
      // Stays 0 below SDK 36, so callers on older releases get a zero frame time rather than a
      // failure.
      long frameTimeMillis = 0L;
      if (Build.VERSION.SDK_INT >= 36) {
         frameTimeMillis = event.getFrameTimeMillis();
      }

      // Progress is passed first, ahead of the touch coordinates, even though the coordinates were
      // read first.
      return new BackEventData(progress, touchX, touchY, swipeEdge, frameTimeMillis);
   }

   public static int getExpandedState(AccessibilityNodeInfo info) {
      return info.getExpandedState();
   }

   public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
      return info.getSupplementalDescription();
   }

   public static boolean isFieldRequired(AccessibilityNodeInfo info) {
      return info.isFieldRequired();
   }

   public static void clearShortCriticalText(Notification.Builder builder) {
      builder.setShortCriticalText(null);
   }
}
