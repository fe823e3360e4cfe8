@file:JvmName("MarketingCreatePromoCodeUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A form field that opens a picker: its hint, and the value chosen (or nothing yet). */
@Composable
internal fun pickerField(hint: String, value: String, enabled: Boolean, tag: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(value.ifEmpty { hint }) },
        overlineContent = { if (value.isNotEmpty()) Text(hint) },
        modifier = Modifier.fillMaxWidth().testTag(tag).clickable(enabled = enabled, onClick = onClick),
    )
}

/** The create-promo-code route: the first commit's screen (ProtoComposeUtils.kt) with its view model. */
@Composable
fun createPromoCodeScreen(viewModel: MarketingPromoCodesViewModel) =
    ProtoComposeUtils.MarketingCreatePromoCodeScreenRoot(viewModel, currentComposer, 0)
