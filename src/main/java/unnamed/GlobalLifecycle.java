/*
 * A lifecycle that always reports RESUMED, exposed as one shared INSTANCE. Adding an observer
 * immediately calls its f and then its i with the shared GlobalLifecycleOwner. Observers not
 * implementing DefaultLifecycleObserver are rejected with IllegalArgumentException, and c does
 * nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$State;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner observer = new GlobalLifecycleOwner();

    @Override
    public final void a(LifecycleObserver owner) {
        if (owner instanceof DefaultLifecycleObserver) {
            GlobalLifecycleOwner globalOwner = observer;
            DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) owner;
            defaultObserver.f(globalOwner);
            defaultObserver.i(globalOwner);
        } else {
            String message = owner + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final void c(LifecycleObserver owner) {
    }

    @Override
    public final Lifecycle$State getCurrentState() {
        return Lifecycle$State.RESUMED;
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
