/*
 * Snaps a RecyclerView to its target view once scrolling settles, but only after a scroll that
 * actually moved the content.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapOnScrollListener extends RecyclerScrollListener {
    public final TargetSnapHelper snapHelper;
    public boolean scrolledSinceIdle;

    public SnapOnScrollListener(TargetSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
        this.scrolledSinceIdle = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is the idle state; the flag is cleared first so that one settled scroll causes a
        // single snap.
        if (newState == 0 && this.scrolledSinceIdle) {
            this.scrolledSinceIdle = false;
            this.snapHelper.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Callbacks that report dx and dy both 0 do not count as movement.
        if (dx != 0 || dy != 0) {
            this.scrolledSinceIdle = true;
        }
    }
}
