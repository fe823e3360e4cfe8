/*
 * Immutable state for an added list and a hidden list, each with its own refreshing, loading and
 * error flags, plus the selected tab index.
 */
package unnamed

data class MarketingAffiliateLinksState(
    val selectedTabIndex: Int,
    val addedList: List<Any?>,
    val hiddenList: List<Any?>,
    val refreshingAddedList: Boolean,
    val refreshingHiddenList: Boolean,
    val loadingAddedList: Boolean,
    val loadingHiddenList: Boolean,
    val errorAdded: Boolean,
    val errorHidden: Boolean
)
