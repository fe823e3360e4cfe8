/*
 * Renders the site picker as a listing sheet, reporting search edits and row taps to the view
 * model through onAction.
 */
@file:JvmName("SiteBottomSheetContent")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The site picker (RouteScreenRenderer2 case 9). */
@Composable
fun siteSheet(state: SiteBottomSheetUiState, onAction: (SiteAction) -> Unit) {
    // A tap sends the row's id as SiteChooseId.
    listingSheet(
        title = stringResource(R.string.marketing_site_field_hint),
        items = state.siteList,
        searchText = state.searchText,
        onSearch = { onAction(SiteAction.Search(it)) },
        onSelect = { onAction(SiteChooseId(it)) },
    )
}
