/*
 * Holds one AnalyticsEventTracker; passing null fails at getClass with NullPointerException.
 */
package unnamed;

public final class ContextHolder {
    public final AnalyticsEventTracker analytics;

    public ContextHolder(AnalyticsEventTracker analytics) {
        analytics.getClass();
        this.analytics = analytics;
    }
}
