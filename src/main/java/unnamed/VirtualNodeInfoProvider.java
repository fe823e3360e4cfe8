/*
 * Adapts a TouchExplorationHelper to the accessibility node provider interface. Node, focus and
 * action requests for virtual view ids are all answered by delegating to the helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class VirtualNodeInfoProvider extends AccessibilityNodeProviderBase {
    public final TouchExplorationHelper helper;

    public VirtualNodeInfoProvider(TouchExplorationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfoHolder createAccessibilityNodeInfo(int i) {
        // AccessibilityNodeInfo.obtain(info) returns a new copy, so callers never hold the
        // helper's own node instance.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(
                this.helper.obtainAccessibilityNodeInfo(i).info);
        return new AccessibilityNodeInfoHolder(obtain);
    }

    @Override
    public final AccessibilityNodeInfoHolder findFocus(int i) {
        int focusedId;
        TouchExplorationHelper helper = this.helper;
        // 2 selects the accessibility focus, anything else the keyboard focus
        if (i == 2) {
            focusedId = helper.mAccessibilityFocusedVirtualViewId;
        } else {
            focusedId = helper.mKeyboardFocusedVirtualViewId;
        }
        // Integer.MIN_VALUE marks that no virtual view holds the chosen focus, so there is no node
        // to report.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(focusedId);
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.helper.performAction(i, i2, bundle);
    }
}
