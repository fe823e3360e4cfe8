/*
 * Immutable data-class state holding a link, its ids, currency, site and visibility.
 */
package unnamed

data class AffiliateLinkDetailsUiState(
    val link: String,
    val linkId: Int,
    val currency: String,
    val targetLink: String?,
    val subId: String?,
    val visible: Boolean,
    val site: String,
)
