@file:JvmName("CountrySheetUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The country picker (NavContentRenderer case 11). */
@Composable
fun countryBottomSheet(state: CountryUiState, onAction: (CountryAction) -> Unit) {
    listingSheet(
        title = stringResource(R.string.marketing_country_hint),
        items = state.countryList,
        searchText = state.searchText,
        onSearch = { onAction(CountryAction.Search(it)) },
        onSelect = { onAction(CountryAction.Select(it)) },
    )
}
