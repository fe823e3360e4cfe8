/*
 * Draws the affiliate link details sheet from a given AffiliateLinkDetailsUiState and reports its
 * two buttons through onAction. It holds no state of its own: CopyClick and VisibilityClick go to
 * AffiliateLinkDetailsViewModel, which posts the copy effect or changes the visibility and closes
 * the sheet.
 */
@file:JvmName("AffiliateLinkDetailsScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The link details sheet: the link and its fields; copy it, and hide it (or show it again).
 */
@Composable
fun affiliateLinkDetailsSheet(state: AffiliateLinkDetailsUiState, onAction: (AffiliateLinkDetailsAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = state.link, style = MaterialTheme.typography.titleMedium)
        ListItem(headlineContent = { Text(state.site) }, supportingContent = { Text(state.currency) })
        // A null target page or sub id shows as "-", the same text the view model's route mapping
        // gives a blank one.
        ListItem(headlineContent = { Text(state.targetLink ?: "-") }, supportingContent = { Text(state.subId ?: "-") })
        Button(onClick = { onAction(AffiliateLinkDetailsAction.CopyClick) }, modifier = Modifier.fillMaxWidth().testTag("affiliate_link_copy")) {
            Text(stringResource(R.string.marketing_affiliate_links_copy))
        }
        OutlinedButton(onClick = { onAction(AffiliateLinkDetailsAction.VisibilityClick) }, modifier = Modifier.fillMaxWidth().testTag("affiliate_link_visibility")) {
            // The label follows state.visible, as VisibilityClick does: a visible link offers
            // hide, a hidden one show again.
            Text(stringResource(if (state.visible) R.string.marketing_affiliate_links_hide else R.string.marketing_affiliate_links_show_again))
        }
    }
}
