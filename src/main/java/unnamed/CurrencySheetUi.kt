/*
 * Draws the currency picker through the shared listing sheet and turns each tap on a card into
 * CurrencyAction.CardSelected.
 */
@file:JvmMultifileClass
@file:JvmName("ListingSheets")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The currency picker (NavContentRenderer case 15). */
@Composable
fun currencyBottomSheet(state: CurrencyUiState, onAction: (CurrencyAction) -> Unit) {
    // A hidden title becomes an empty string; searchText is null and onSearch does nothing.
    listingSheet(
        title = if (state.isTitleVisible) stringResource(R.string.marketing_currency_hint) else "",
        items = state.currencyList,
        searchText = null,
        onSearch = {},
        onSelect = { onAction(CurrencyAction.CardSelected(it)) },
    )
}
