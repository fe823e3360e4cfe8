/*
 * Exposes a given LifecycleHandle as a LifecycleProvider, returning that same instance from every
 * getLifecycle call.
 */
package unnamed;

public final class LifecycleOwnerWrapper implements LifecycleProvider {
    public final LifecycleHandle lifecycleRegistry;

    public LifecycleOwnerWrapper(LifecycleHandle lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
