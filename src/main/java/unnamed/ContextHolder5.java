/*
 * Holds one AnalyticsParams reference, fixed at construction.
 */
package unnamed;

public final class ContextHolder5 {

    public final AnalyticsParams source;

    public ContextHolder5(AnalyticsParams analyticsTracker3) {
        this.source = analyticsTracker3;
    }
}
