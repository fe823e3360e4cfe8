/*
 * Renders the site category picker as a listing sheet, sending search edits as SearchValueChange3
 * and taps as SiteCategoryChoose.
 */
@file:JvmName("SiteCategorySheetUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The site category picker (RouteScreenRenderer2 case 10). */
@Composable
fun siteCategorySheet(state: SiteCategoryUiState, onAction: (SiteCategoryAction) -> Unit) {
    // The rows arrive already filtered by the search text and checked by the selection.
    listingSheet(
        title = stringResource(R.string.marketing_site_category_hint),
        items = state.siteCategoryList,
        searchText = state.searchText,
        onSearch = { onAction(SearchValueChange3(it)) },
        onSelect = { onAction(SiteCategoryChoose(it)) },
    )
}
