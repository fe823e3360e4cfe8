/*
 * Presents a NestedScrollView to accessibility services as a vertical ScrollView. Events report
 * the scroll position and range, node info lists only the scroll actions that can still move the
 * view, and performAccessibilityAction scrolls by one visible page. Each method lets the base
 * delegate act first.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // The view counts as scrollable only when content reaches past the viewport, and
        // maxScrollX reports the current scrollX as the horizontal maximum.
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.setClassName(ScrollView.class.getName());
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // Backward and up are offered only when the view is away from the top, and forward
                // and down only before scrollRange, so a view at either end offers one direction.
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        if (super.performAccessibilityAction(view, action, arguments)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (nestedScrollView.isEnabled()) {
            int height = nestedScrollView.getHeight();
            Rect rect = new Rect();
            // When the view has no transform and is partly on screen, the visible height is used,
            // so one page is what the user can see.
            if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                height = rect.height();
            }
            // Action 4096 and scroll-down fall through to the forward branch below, backward and
            // scroll-up are handled here, and any other action returns false.
            if (action != 4096) {
                if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                    int viewport = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Example: a visible height of 1000 with 50 padding at top and bottom gives a
                    // 900 page, so at scrollY 300 the target is max(-600, 0) = 0.
                    int target = Math.max(nestedScrollView.getScrollY() - viewport, 0);
                    // Returns false when the view is already at the target. The first delta is the
                    // distance from scrollX back to 0, and the second is the vertical distance to
                    // the target.
                    if (target != nestedScrollView.getScrollY()) {
                        nestedScrollView.p(0 - nestedScrollView.getScrollX(), target - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                if (action != android.R.id.accessibilityActionScrollDown) {
                    return false;
                }
            }
            int viewport = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
            // Forward scrolling stops at scrollRange. Example: at scrollY 300 with a 900 page and
            // a range of 1000, the target is 1000, not 1200.
            int target = Math.min(nestedScrollView.getScrollY() + viewport, nestedScrollView.getScrollRange());
            if (target != nestedScrollView.getScrollY()) {
                nestedScrollView.p(0 - nestedScrollView.getScrollX(), target - nestedScrollView.getScrollY(), true);
                return true;
            }
        }
        return false;
    }
}
