/*
 * Holds one Analytics; getClass() rejects a null one with NullPointerException.
 */
package unnamed;

public final class ConfigHolder2 {
   public final AnalyticsEventTracker analytics;

   public ConfigHolder2(AnalyticsEventTracker analytics) {
      analytics.getClass();
      this.analytics = analytics;
   }
}
