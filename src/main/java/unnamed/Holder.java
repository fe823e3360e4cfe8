/*
 * Holds a non-null AnalyticsParams; passing null to the constructor throws NullPointerException.
 */
package unnamed;

public final class Holder {
    public final AnalyticsParams delegate;

    public Holder(AnalyticsParams delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new NullPointerException();
    }
}
