/*
 * Draws the create-link form from the view model's state and sends each user input back as an
 * action. Side effects are collected in a LaunchedEffect keyed on the view model. A created link
 * is copied to the clipboard and its message toasted, an error is toasted, and each effect is then
 * acknowledged with handleSideEffect. The picker fields only send a PickerClick naming their type;
 * the chosen site, currency or company comes back into state through the navigator results the
 * view model observes.
 */
@file:JvmName("CreateAffiliateLinkUi")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.model.MarketingCreateAffiliateLinkType

/**
 * The create-link screen: site, currency and company fields that open their pickers, the target
 * page and sub id with their errors, and the button that makes the link.
 */
@Composable
fun createAffiliateLinkScreen(viewModel: CreateAffiliateLinkViewModel) {
    // A delegated state read: each new state recomposes the whole column.
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model, so recompositions don't restart the collection; it stops when the
    // screen leaves the composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            when (effect) {
                is CreateAffiliateLinkSideEffect.LinkCreated -> {
                    // Copies the link through ClipboardHelper, passing the message along with it,
                    // then shows the same message as a toast.
                    ClipboardHelper(context).copy(effect.message, effect.link)
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
                is CreateAffiliateLinkSideEffect.ShowError -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
            // Runs after either kind of effect, once its toast has been shown.
            viewModel.handleSideEffect()
        }
    }
    // Order on screen: title, the three pickers, the company's error, target page, sub id,
    // spinner, then the create button.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_affiliate_links_create), style = MaterialTheme.typography.headlineSmall)
        // Shows the chosen site's name from state; availableSite is passed on to pickerField as
        // its third argument.
        pickerField(stringResource(R.string.marketing_site_field_hint), state.sites, state.availableSite, "link_site") {
            viewModel.onAction(CreateAffiliateLinkAction.PickerClick(MarketingCreateAffiliateLinkType.SITE))
        }
        pickerField(stringResource(R.string.marketing_currency_hint), state.currency, state.availableCurrency, "link_currency") {
            viewModel.onAction(CreateAffiliateLinkAction.PickerClick(MarketingCreateAffiliateLinkType.CURRENCY))
        }
        // Opens the company sheet. The view model opens it with the chosen currency id, so the
        // company list follows that choice.
        pickerField(stringResource(R.string.marketing_company_field_hint), state.company, state.availableCompany, "link_company") {
            viewModel.onAction(CreateAffiliateLinkAction.PickerClick(MarketingCreateAffiliateLinkType.COMPANY))
        }
        // The server's campaign error has no text field of its own, so it is shown as
        // error-coloured text under the company picker, and only when it is non-null.
        state.campaignErrorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Each edit sends TargetPageChanged, and the view model clears the field's error with it.
        // supportingText is null when there is no error, so no supporting slot is drawn.
        OutlinedTextField(
            value = state.targetPage,
            onValueChange = { viewModel.onAction(CreateAffiliateLinkAction.TargetPageChanged(it)) },
            label = { Text(stringResource(R.string.marketing_affiliate_links_target_page_hint)) },
            isError = state.targetPageErrorMessage != null,
            supportingText = state.targetPageErrorMessage?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("link_target_page"),
        )
        // SubIdTextChanged is not nested in CreateAffiliateLinkAction, yet the view model's
        // onAction handles it next to the others.
        OutlinedTextField(
            value = state.subId,
            onValueChange = { viewModel.onAction(SubIdTextChanged(it)) },
            label = { Text(stringResource(R.string.marketing_affiliate_links_sub_id_hint)) },
            isError = state.subIdErrorMessage != null,
            supportingText = state.subIdErrorMessage?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("link_sub_id"),
        )
        // The spinner sits above the button only while a request runs.
        if (state.loading) CircularProgressIndicator()
        // Disabled while loading; the view model's create also returns at once if loading is set,
        // so a second tap can't send a second request.
        Button(
            onClick = { viewModel.onAction(CreateAffiliateLinkAction.CreateClick) },
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth().testTag("link_create"),
        ) { Text(stringResource(R.string.marketing_affiliate_links_create)) }
    }
}
