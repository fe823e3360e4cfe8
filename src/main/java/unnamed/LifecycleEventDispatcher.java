/*
 * Forwards lifecycle events to one of two targets chosen by kind. With kind 0, the event's target
 * state is copied into a LifecycleRegistryOwner, which then updates. Any other kind treats the
 * target as a StartStopTracker, setting isStarted on ON_START, clearing it on ON_STOP and ignoring
 * other events. A target that does not match its kind fails the cast.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
        switch (kind) {
            case 0: {
                LifecycleRegistryOwner owner = (LifecycleRegistryOwner) target;
                owner.getClass();

                owner.currentState = event.getTargetState();
                owner.updateState();
                break;
            }
            default: {
                StartStopTracker tracker = (StartStopTracker) target;
                if (event == Lifecycle$Event.ON_START) {
                    tracker.isStarted = true;
                    return;
                }
                if (event == Lifecycle$Event.ON_STOP) {
                    tracker.isStarted = false;
                    return;
                }
            }
        }
    }

    public LifecycleEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
