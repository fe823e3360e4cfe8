package unnamed;

/**
 * Holds the analytics tracker given at construction.
 */
public final class ContextHolder5 {

    public final AnalyticsTracker3 source;

    public ContextHolder5(AnalyticsTracker3 analyticsTracker3) {
        this.source = analyticsTracker3;
    }
}
