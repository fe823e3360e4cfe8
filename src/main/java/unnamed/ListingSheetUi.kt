/*
 * Lays out a picker as a column: the title, an optional search field and a lazy list of rows. The
 * sheet keeps no state of its own, so the shown text and check marks change only when the caller
 * passes new values.
 */
@file:JvmName("ListingSheetUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The body of a listing picker: its title, a search field when searchText is given, and one cell
 * per value, the chosen one checked; a tap chooses the value.
 */
@Composable
fun listingSheet(
    title: String,
    items: List<ListingItem>,
    searchText: String?,
    onSearch: (String) -> Unit,
    onSelect: (Long) -> Unit,
    leading: (@Composable (ListingItem) -> Unit)? = null,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        // A null searchText hides the field, while an empty string shows an empty one. The field
        // is controlled, so a keystroke reaches onSearch and appears only once the caller passes
        // it back.
        if (searchText != null) {
            OutlinedTextField(
                value = searchText,
                onValueChange = onSearch,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("listing_search"),
            )
        }
        LazyColumn {
            // Rows are keyed by position, not id. With no leading lambda, leadingContent stays
            // null and the row has no leading slot.
            items(items) { item ->
                ListItem(
                    headlineContent = { Text(item.name) },
                    leadingContent = leading?.let { { it(item) } },
                    trailingContent = {
                        if (item.selected) Icon(painterResource(R.drawable.ic_glyph_checkmark), contentDescription = null)
                    },
                    modifier = Modifier.fillMaxWidth().testTag("listing_" + item.id).clickable { onSelect(item.id) },
                )
            }
        }
    }
}
