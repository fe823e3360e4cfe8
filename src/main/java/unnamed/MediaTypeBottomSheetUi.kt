/*
 * Shows the media type picker through the shared listing sheet, with no search.
 */
@file:JvmName("MediaTypeBottomSheetUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The media type picker (RouteScreenRenderer case 5). */
@Composable
fun mediaTypeBottomSheet(state: MediaTypeUiState, onAction: (MediaTypeAction) -> Unit) {
    // Only ListingItem entries are shown, and a tap sends Select with the id the sheet passes
    // back.
    listingSheet(
        title = stringResource(R.string.marketing_media_type_hint),
        items = state.mediaTypeList.filterIsInstance<ListingItem>(),
        searchText = null,
        onSearch = {},
        onSelect = { onAction(MediaTypeAction.Select(it)) },
    )
}
