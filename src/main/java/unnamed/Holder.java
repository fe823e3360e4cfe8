package unnamed;

public final class Holder {
    public final AnalyticsTracker3 delegate;

    /**
     * A null delegate throws NullPointerException before the field is assigned.
     */
    public Holder(AnalyticsTracker3 delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new NullPointerException();
    }
}
