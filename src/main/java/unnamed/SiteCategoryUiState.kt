/*
 * Holds the listed site categories and the current search text.
 */
package unnamed

import unnamed.ListingItem as SiteCategoryDelegateItem

data class SiteCategoryUiState(
    val siteCategoryList: List<SiteCategoryDelegateItem>,
    val searchText: String
)
