package unnamed

/**
 * The category list shown together with the current search text.
 */
data class SiteCategoryUiState(
    val siteCategoryList: List<SiteCategoryDelegateItem>,
    val searchText: String
)
