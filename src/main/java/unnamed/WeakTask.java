/*
 * Acts on an object held only through a weak reference and does nothing once that object is gone.
 * Kind 0 refreshes a DisplayListRecord. Kind 1 clears a ViewportMediator's updatePending flag, and
 * other kinds clear its layoutPending flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {

    public final int kind;
    public final WeakReference target;

    /**
     * Used for the mediator kinds; the switch stores the same weak reference whatever the kind.
     */
    public WeakTask(ViewportMediator viewportMediator, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new WeakReference(viewportMediator);
                return;
            default:
                this.target = new WeakReference(viewportMediator);
                return;
        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Holding the referent weakly lets it be collected while this task is still waiting to
        // run.
        switch (i) {
            case 0:
                if (((WeakReference) obj).get() != null) {
                    ((DisplayListRecord) ((WeakReference) obj).get()).refresh();
                    return;
                }
                return;
            case 1:
                if (((WeakReference) obj).get() != null) {
                    ((ViewportMediator) ((WeakReference) obj).get()).updatePending = false;
                    return;
                }
                return;
            default:
                if (((WeakReference) obj).get() != null) {
                    ((ViewportMediator) ((WeakReference) obj).get()).layoutPending = false;
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 0, the only kind whose run casts the referent to DisplayListRecord.
     */
    public WeakTask(DisplayListRecord displayListRecord) {
        this.kind = 0;
        this.target = new WeakReference(displayListRecord);
    }
}
