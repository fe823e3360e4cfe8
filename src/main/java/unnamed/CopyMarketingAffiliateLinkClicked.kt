/*
 * A marketing event carrying an affiliate link and the message text that goes with it.
 */
package unnamed

data class CopyMarketingAffiliateLinkClicked(
    val link: String,
    val message: String
) : MarketingEvent
