/*
 * Wraps a TransformConsumer as a HotSwapOption whose equality and hash follow the delegate's own
 * equals and hashCode, combined with the class hash.
 */
package unnamed;

public final class DelegateKey implements HotSwapOption {

    public final TransformConsumer delegate;

    public DelegateKey(TransformConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            return delegate.equals(((DelegateKey) other).delegate);
        }
    }

    @Override
    public final int hashCode() {
        // A null delegate makes both equals and hashCode throw NullPointerException.
        return 31 * DelegateKey.class.hashCode() + delegate.hashCode();
    }
}
