/*
 * Before each draw pass, asks the coordinator layout to react to changes in its children, then
 * lets the draw go ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinator;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinator = coordinatorLayout;
    }

    public final boolean onPreDraw() {
        this.coordinator.onChildViewsChanged(0);
        // True lets the frame draw.
        return true;
    }
}
