/*
 * Draws the promo-code sheet as a padded, full-width column: the code as a large title, its site
 * and currency on one line, then a copy button and an outlined share button. The buttons do no
 * work themselves; each only passes its action to onAction, and the caller decides what copying or
 * sharing does.
 */
@file:JvmName("PromoCodeBottomSheetUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The promo-code sheet (RouteScreenRenderer case 22): the code, its site and currency; copy, share. */
@Composable
fun promoCodeBottomSheet(state: PromoCodeBottomSheetState, onAction: (PromoCodeBottomSheetAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = state.promoCode, style = MaterialTheme.typography.titleLarge)
        // The site and currency are joined with a middle dot, so site "a" and currency "EUR" show
        // as "a · EUR".
        Text(text = state.site + " · " + state.currency)
        // The test tags let UI tests find each button without matching its translated label.
        Button(onClick = { onAction(PromoCodeBottomSheetAction.CopyClick) }, modifier = Modifier.fillMaxWidth().testTag("promo_code_copy")) {
            Text(stringResource(R.string.marketing_affiliate_links_copy))
        }
        OutlinedButton(onClick = { onAction(PromoCodeBottomSheetAction.ShareClick) }, modifier = Modifier.fillMaxWidth().testTag("promo_code_share")) {
            Text(stringResource(R.string.marketing_promo_code_share))
        }
    }
}
