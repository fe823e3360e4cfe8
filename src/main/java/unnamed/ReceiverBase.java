/*
 * Implements asSelf by returning this, so the instance serves as its own ReceiverType.
 */
package unnamed;

public abstract class ReceiverBase extends ReceiverSupport implements DeclaringTypeSelector {
    @Override
    public final ReceiverType asSelf() {
        return this;
    }
}
