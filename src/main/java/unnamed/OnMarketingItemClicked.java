/*
 * Event carrying one MarketingType, with equality and hashing based on that field.
 */
package unnamed;

import com.dordenex.marketing.impl.presentation.main.MarketingType;

public final class OnMarketingItemClicked {
    public final MarketingType marketingType;

    public OnMarketingItemClicked(MarketingType marketingType) {
        this.marketingType = marketingType;
    }

    /**
     * Equality compares marketingType by reference, so two events match only when they hold the
     * identical object. A null field passes here, but hashCode would throw on it.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof OnMarketingItemClicked) {
            return marketingType == ((OnMarketingItemClicked) obj).marketingType;
        }
        return false;
    }

    public final int hashCode() {
        return marketingType.hashCode();
    }

    public final String toString() {
        return "OnMarketingItemClicked(marketingType=" + marketingType + ")";
    }
}
