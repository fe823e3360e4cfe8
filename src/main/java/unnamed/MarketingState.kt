/*
 * Holds the marketing list; its entries are untyped and may be null.
 */
package unnamed

public data class MarketingState(
    public val marketingListItem: List<Any?>
)
