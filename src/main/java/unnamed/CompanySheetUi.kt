/*
 * Draws the company picker as a listing sheet whose search edits and picks reach onAction as
 * FilterAction.Search and CompanyChoose.
 */
@file:JvmName("CompanySheetUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The company picker (NavContentRenderer case 8). */
@Composable
fun companyBottomSheet(state: CompanyUiState, onAction: (FilterAction) -> Unit) {
    // Entries of companyList that are not ListingItem are dropped before they are listed.
    listingSheet(
        title = stringResource(R.string.marketing_company_field_hint),
        items = state.companyList.filterIsInstance<ListingItem>(),
        searchText = state.searchText,
        onSearch = { onAction(FilterAction.Search(it)) },
        onSelect = { onAction(CompanyChoose(it)) },
    )
}
