/*
 * Shows the promo-codes list from the view model's collected state and turns every tap into a
 * MarketingPromoCodesEvent passed to handleEvent, while one-shot effects arrive separately through
 * sideEffectFlow and go to a remembered handler. The state picks a status line (spinner, retry
 * button or empty text) shown above a list that is always laid out, with the create button below
 * it.
 */
@file:JvmName("PromoCodesUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The promo-codes screen: the partner's codes (code, site, currency) with a copy button each, a
 * tap opens the code's sheet; a button creates a new code; a failed load offers a retry.
 */
@Composable
fun promoCodesScreen(viewModel: PromoCodesViewModel) {
    // The delegated read recomposes the screen whenever the view model's state changes.
    val state by viewModel.collectAsState()
    // The first commit's effect handler, InvokeDispatcher kind 16: the code put on the clipboard,
    // its message shown by the message host, then the effect acknowledged.
    val onEffect = androidx.compose.runtime.rememberUpdatedState(
        InvokeDispatcher(androidx.compose.ui.platform.LocalClipboard.current, 16, RegistrarLocals.localRegistrar.current, viewModel)
    )
    // Keyed on the view model, so collection starts once and restarts only when a different view
    // model is passed; reading onEffect.value at each effect uses the latest handler without
    // restarting the collection.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect -> onEffect.value(effect) }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_promo_codes), style = MaterialTheme.typography.headlineSmall)
        // Only the first matching branch shows: loading wins over error, and the empty text
        // appears only when neither applies.
        when {
            state.loading -> CircularProgressIndicator(modifier = Modifier.testTag("promo_codes_loading"))
            state.error -> Button(
                onClick = { viewModel.handleEvent(MarketingPromoCodesEvent.OnRetryClick) },
                modifier = Modifier.testTag("promo_codes_retry"),
            ) { Text(stringResource(R.string.common_error_text)) }
            state.promoList.isEmpty() -> Text(stringResource(R.string.marketing_promo_code_empty))
        }
        // weight(1f) gives the list the height left between the header and the create button, so
        // the button stays at the bottom; the list is composed in every state and shows whatever
        // promoList holds.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // A row tap sends OnPromoCodeClick and the copy icon sends OnCopyIconClick with the
            // same item, as two separate click targets.
            items(state.promoList) { item ->
                ListItem(
                    headlineContent = { Text(item.promoCode) },
                    supportingContent = { Text(item.stateText + " · " + item.promoCodeRules) },
                    trailingContent = {
                        IconButton(onClick = { viewModel.handleEvent(MarketingPromoCodesEvent.OnCopyIconClick(item)) }) {
                            Icon(painterResource(R.drawable.ic_glyph_copy), contentDescription = null)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("promo_code_" + item.promoCode)
                        .clickable { viewModel.handleEvent(MarketingPromoCodesEvent.OnPromoCodeClick(item)) },
                )
            }
        }
        // Outside the when, so creating a code stays available while loading, on error and when
        // the list is empty.
        Button(
            onClick = { viewModel.handleEvent(MarketingPromoCodesEvent.OnCreatePromoCodeClick) },
            modifier = Modifier.fillMaxWidth().testTag("promo_code_create"),
        ) { Text(stringResource(R.string.marketing_promo_code_generate_new)) }
    }
}
