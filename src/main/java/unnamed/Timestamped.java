/*
 * Declares lookups keyed by long time values; containsTime is the only method with a body.
 */
package unnamed;

public interface Timestamped {
    
    public abstract Object getCurrent();

    public abstract VectorValue getItemAt(long j);

    public abstract FunctionPair getRange();

    public abstract Object getValueAt(long j);

    public default boolean containsTime(long time) {
        // No upper bound is checked.
        return time >= getMinimum();
    }

    public abstract boolean isValid();

    public abstract long getMinimum();
}
