@file:JvmName("SettingsReportsContent")

package unnamed

import com.dordenex.core.models.ReportPeriod
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import com.dordenex.settings.settings_reports.presentation.report_settings.CollectSideEffects

/**
 * The report defaults screen of ReportsSettingsRoute: each report's default period and filters,
 * each opening its sheet, and the reset of all.
 */
@Composable
internal fun reportsSettingsScreen(viewModel: ReportsSettingsViewModel) {
    val state by viewModel.collectAsState()
    // Its messages (a load failed, the defaults were reset) go to the app's message host through
    // the screen's collector; CloseEvent then lets the next one follow.
    val registrar = RegistrarLocals.localRegistrar.current
    val onEffect = rememberUpdatedState<(Any?) -> Unit> { effect ->
        when (effect) {
            is ShowErrorMessage3 -> registrar.show(effect.message, MessageStyle.ERROR)
            is Reset -> registrar.show(effect.message)
        }
        viewModel.handleEvent(ReportsCloseEvent)
    }
    LaunchedEffect(viewModel) { CollectSideEffects(viewModel, onEffect) }
    ReportsSettingsContent(state, viewModel::handleEvent)
}

@Composable
internal fun ReportsSettingsContent(state: ReportsSettingsScreenState, onEvent: (ItemEvent) -> Unit) {
    val model = state.settingsListings
    val notSelected = stringResource(R.string.not_selected)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(ReportsBackEvent) }) { Text("\u2190") }
            Text(stringResource(R.string.report_settings_title), style = MaterialTheme.typography.titleLarge)
        }
        Section(R.string.reports_settings_all)
        Row(SettingsReportsType.CURRENCY, stringResource(R.string.currency_title), model.defaultCurrency.name, onEvent)
        Row(SettingsReportsType.SITE, stringResource(R.string.reports_settings_source), model.defaultSite.site, onEvent)
        Section(R.string.payment_history)
        Row(SettingsReportsType.PAYMENT_HISTORY_PERIOD, stringResource(R.string.reports_settings_period), periodTitle(model.defaultPaymentPeriod), onEvent)
        Section(R.string.reports_settings_full)
        Row(SettingsReportsType.FULL_PERIOD, stringResource(R.string.reports_settings_period), periodTitle(model.defaultFullPeriod), onEvent)
        Section(R.string.reports_settings_subpartners)
        Row(SettingsReportsType.SUB_PARTNERS_PERIOD, stringResource(R.string.reports_settings_period), periodTitle(model.defaultSubPartnersPeriod), onEvent)
        Section(R.string.marketing_instruments)
        Row(SettingsReportsType.PROMO_MATERIALS_PERIOD, stringResource(R.string.reports_settings_period), periodTitle(model.defaultPromoPeriod), onEvent)
        Row(SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE, stringResource(R.string.reports_settings_media_type), model.defaultPromoMediaType.value.ifEmpty { notSelected }, onEvent)
        Row(SettingsReportsType.PROMO_MATERIALS_SITE, stringResource(R.string.reports_settings_source), model.defaultPromoSite.site.ifEmpty { notSelected }, onEvent)
        Section(R.string.reports_settings_players)
        Row(SettingsReportsType.PLAYERS_PERIOD, stringResource(R.string.reports_settings_period), periodTitle(model.defaultPlayerPeriod), onEvent)
        Row(SettingsReportsType.PLAYERS_COMPANY, stringResource(R.string.reports_settings_company_title), model.defaultPlayerCompany.name.ifEmpty { notSelected }, onEvent)
        Row(SettingsReportsType.PLAYERS_COUNTRY, stringResource(R.string.reports_settings_country), model.defaultPlayerCountry.value.ifEmpty { notSelected }, onEvent)
        Section(R.string.reports_settings_brief_summary)
        Row(SettingsReportsType.BRIEF_SUMMARY_PERIOD, stringResource(R.string.reports_settings_period), periodTitle(model.defaultSummaryPeriod), onEvent)
        TextButton(onClick = { onEvent(ResetEvent) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.reports_settings_reset))
        }
    }
}

@Composable
private fun Section(title: Int) {
    Text(stringResource(title), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
}

@Composable
private fun Row(type: SettingsReportsType, title: String, value: String, onEvent: (ItemEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onEvent(TypeSelectedEvent(type)) }.padding(vertical = 6.dp).testTag("report_default_$type"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A period's title, as the period sheet lists it. */
@Composable
private fun periodTitle(period: ReportPeriod): String =
    FIXED_PERIODS.toMap()[period]?.let { stringResource(it) } ?: period.name
