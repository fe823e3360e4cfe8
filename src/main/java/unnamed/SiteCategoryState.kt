/*
 * Holds the category list, the selected category id and the search text.
 */
package unnamed

import unnamed.NameEntry as SiteCategory

data class SiteCategoryState(
    val siteCategoryList: List<SiteCategory>,
    val selectedSiteCategoryId: Long,
    val searchText: String
)
