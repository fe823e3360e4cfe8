@file:JvmName("MarketingCreatePromoCodeUi")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A form field that opens a picker: its hint, and the value chosen (or nothing yet). */
@Composable
internal fun pickerField(hint: String, value: String, enabled: Boolean, tag: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(value.ifEmpty { hint }) },
        overlineContent = { if (value.isNotEmpty()) Text(hint) },
        modifier = Modifier.fillMaxWidth().testTag(tag).clickable(enabled = enabled, onClick = onClick),
    )
}

/**
 * The create-promo-code screen: site, currency and company fields that open their pickers, and
 * the button that makes the code once all three are chosen.
 */
@Composable
fun createPromoCodeScreen(viewModel: MarketingPromoCodesViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            val message = when (effect) {
                is MarketingCreatePromoCodeSideEffect.PromoCodeCreated -> effect.message
                is MarketingCreatePromoCodeSideEffect.ShowError -> effect.message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.handleSideEffect()
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_promo_code_new), style = MaterialTheme.typography.headlineSmall)
        pickerField(stringResource(R.string.marketing_site_field_hint), state.site, state.availableSite, "promo_code_site") {
            viewModel.onAction(MarketingCreatePromoCodeAction.SiteClick)
        }
        pickerField(stringResource(R.string.marketing_currency_hint), state.currency, state.availableCurrency, "promo_code_currency") {
            viewModel.onAction(MarketingCreatePromoCodeAction.CurrencyClick)
        }
        pickerField(stringResource(R.string.marketing_company_field_hint), state.company, state.availableCompany, "promo_code_company") {
            viewModel.onAction(MarketingCreatePromoCodeAction.CompanyClick)
        }
        if (state.loading) CircularProgressIndicator()
        Button(
            onClick = { viewModel.onAction(MarketingCreatePromoCodeAction.GenerateClick) },
            enabled = !state.loading && state.siteId >= 0 && state.currencyId >= 0 && state.companyId >= 0,
            modifier = Modifier.fillMaxWidth().testTag("promo_code_generate"),
        ) { Text(stringResource(R.string.marketing_promo_code_generate_new)) }
    }
}
