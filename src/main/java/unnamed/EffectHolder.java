/*
 * Holds one AnalyticsEventTracker; calling getClass makes a null argument throw at construction.
 */
package unnamed;

public final class EffectHolder {

    public final AnalyticsEventTracker value;

    public EffectHolder(AnalyticsEventTracker value) {
        value.getClass();
        this.value = value;
    }
}
