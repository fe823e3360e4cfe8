/*
 * Draws the marketing defaults screen and connects it to its view model. The entry composable
 * collects the state and sends one-shot effects to the registrar's messages. It then sends
 * OnApplyClick once and hands the state, with the view model's onAction, to a stateless content
 * composable. The content shows the settings as rows of title and current value under three
 * headings. A row tap sends OnMarketingTypeClick with that row's type, and the back and reset
 * buttons send their own events. Because the content takes only state and a callback, it can be
 * shown without a view model.
 */
@file:JvmName("MarketingSettingsUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.settings.settings_reports.domain.model.SettingsMarketingType
import com.dordenex.settings.settings_reports.presentation.marketing_settings.CollectSideEffects

/**
 * The marketing defaults screen of MarketingSettingsRoute: the defaults of new links, sites and
 * promo material, each opening its sheet, and the reset of all. It loads them when it opens.
 */
@Composable
fun marketingSettingsScreen(viewModel: MarketingSettingsViewModel) {
    // The delegated State recomposes the content each time a new state is published, so every row
    // and the reset button's enabled flag follow the view model.
    val state by viewModel.collectAsState()
    // Its messages (a load failed, the defaults were reset) go to the app's message host through
    // the screen's collector.
    val registrar = RegistrarLocals.localRegistrar.current
    // rememberUpdatedState keeps one State whose value is the newest lambda, so the collector
    // started once below always uses the current registrar without being restarted.
    val onEffect = rememberUpdatedState<(Any?) -> Unit> { effect ->
        when (effect) {
            is MarketingSettingsError -> registrar.show(effect.message, MessageStyle.ERROR)
            is Reset -> registrar.show(effect.message)
        }
        // Runs after every effect, whichever branch matched, including an effect that matches
        // neither.
        viewModel.handleSideEffect()
    }
    // Both effects are keyed on the view model, so recomposition does not rerun them; they restart
    // only when a different view model is passed, which sends OnApplyClick again.
    LaunchedEffect(viewModel) { CollectSideEffects(viewModel, onEffect) }
    LaunchedEffect(viewModel) { viewModel.onAction(OnApplyClick) }
    // The method reference makes the view model's onAction the content's single event callback.
    MarketingSettingsContent(state, viewModel::onAction)
}

@Composable
fun MarketingSettingsContent(state: ReportsSettingsState, onAction: (MarketingSettingsEvent) -> Unit) {
    val settings = state.settings
    // This is the fallback for the two promo rows only; the other rows show their value as it is,
    // even when it is empty.
    val notSelected = stringResource(R.string.not_selected)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(OnBackClick) }) { Text("\u2190") }
            Text(stringResource(R.string.marketing_settings_title), style = MaterialTheme.typography.titleLarge)
        }
        Text(stringResource(R.string.reports_settings_all), style = MaterialTheme.typography.titleSmall)
        SettingRow(SettingsMarketingType.CURRENCY, stringResource(R.string.currency_title), settings.currency.name, onAction)
        SettingRow(SettingsMarketingType.SITE, stringResource(R.string.reports_settings_source), settings.site.site, onAction)
        SettingRow(SettingsMarketingType.COMPANY, stringResource(R.string.reports_settings_company_title), settings.company.name, onAction)
        Text(stringResource(R.string.reports_settings_add_source), style = MaterialTheme.typography.titleSmall)
        SettingRow(SettingsMarketingType.ADD_SITE_CATEGORY, stringResource(R.string.reports_settings_source_category), settings.siteCategory.name, onAction)
        SettingRow(SettingsMarketingType.ADD_SITE_LANGUAGE, stringResource(R.string.reports_settings_language), settings.siteLanguage.language, onAction)
        Text(stringResource(R.string.marketing_promo_materials), style = MaterialTheme.typography.titleSmall)
        SettingRow(SettingsMarketingType.PROMO_LANGUAGE, stringResource(R.string.reports_settings_language), settings.promoLanguage.language.ifEmpty { notSelected }, onAction)
        SettingRow(SettingsMarketingType.PROMO_COMPANY, stringResource(R.string.reports_settings_company_title), settings.promoCompany.name.ifEmpty { notSelected }, onAction)
        // Reset is disabled while state.isLoading is true, so it cannot be sent during a load.
        TextButton(onClick = { onAction(OnActionClick) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.reports_settings_reset))
        }
    }
}

@Composable
private fun SettingRow(type: SettingsMarketingType, title: String, value: String, onAction: (MarketingSettingsEvent) -> Unit) {
    // The type is both the event payload and the test tag's suffix: marketing_default_ followed by
    // the type's string form. Because clickable comes before padding, the vertical padding is part
    // of the tap area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onAction(OnMarketingTypeClick(type)) }.padding(vertical = 6.dp).testTag("marketing_default_$type"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes all remaining width, which pushes the value to the row's end.
        Text(title, modifier = Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
