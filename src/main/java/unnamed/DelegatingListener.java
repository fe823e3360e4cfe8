/*
 * Adapts a ListenerHost to ListenerBinding by writing the given listener straight into the host;
 * two adapters are equal only when they wrap the very same host object.
 */
package unnamed;

public final class DelegatingListener implements ListenerBinding {
    public final ListenerHost delegate;

    public DelegatingListener(ListenerHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setListener(ChangeListener listener) {
        // Replaces whatever listener the host held; a null argument is stored as is.
        this.delegate.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.delegate == ((DelegatingListener) obj).delegate;
    }

    @Override
    public final int hashCode() {
        // Combines the host's hash with 31 times the class hash, which stays consistent with the
        // identity test in equals.
        return this.delegate.hashCode() + (getClass().hashCode() * 31);
    }
}
