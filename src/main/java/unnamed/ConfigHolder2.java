/*
 * Holds one Analytics; getClass() rejects a null one with NullPointerException.
 */
package unnamed;

public final class ConfigHolder2 {
   public final Analytics analytics;

   public ConfigHolder2(Analytics analytics) {
      analytics.getClass();
      this.analytics = analytics;
   }
}
