@file:JvmMultifileClass
@file:JvmName("ListingSheets")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The language picker (NavContentRenderer case 21). */
@Composable
fun languageBottomSheet(state: LanguageUiState, onAction: (LanguageAction) -> Unit) {
    listingSheet(
        title = stringResource(R.string.marketing_language_hint),
        items = state.languageList,
        searchText = null,
        onSearch = {},
        onSelect = { onAction(LanguageAction.Select(it)) },
    )
}
