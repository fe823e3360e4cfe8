/*
 * Draws the language picker through the shared listing sheet and turns search edits and taps into
 * LanguageAction values for the view model.
 */
@file:JvmMultifileClass
@file:JvmName("ListingSheets")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The language picker (NavContentRenderer case 21): each language with its flag. */
@Composable
fun languageBottomSheet(state: LanguageUiState, onAction: (LanguageAction) -> Unit) {
    // A row whose id has no entry in flags draws nothing in its leading slot.
    listingSheet(
        title = stringResource(R.string.marketing_language_hint),
        items = state.languageList,
        searchText = state.searchText,
        onSearch = { onAction(LanguageAction.Search(it)) },
        onSelect = { onAction(LanguageAction.Select(it)) },
        leading = { item -> state.flags[item.id]?.let { countryFlag(it) } },
    )
}
