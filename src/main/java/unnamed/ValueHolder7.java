/*
 * Holds a single Delegate reference, set once at construction.
 */
package unnamed;

public final class ValueHolder7 {
    public final Delegate delegate;

    public ValueHolder7(Delegate delegate) {
        this.delegate = delegate;
    }
}
