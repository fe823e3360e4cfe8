@file:JvmName("DashboardSettingsUi")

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
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import com.dordenex.settings.settings_reports.presentation.dashboard_settings.collectSettingsDashboardSideEffect

/**
 * The dashboard settings screen of DashboardSettingsRoute: the default currency and period, each
 * opening its sheet, and the reset of both.
 */
@Composable
fun dashboardSettingsScreen(viewModel: DashboardSettingsViewModel) {
    val state by viewModel.collectAsState()
    // A failed load's message goes to the app's message host through the screen's collector.
    val registrar = RegistrarLocals.localRegistrar.current
    val onEffect = rememberUpdatedState<(Any) -> Unit> { effect ->
        if (effect is DashboardSideEffect.ShowError) registrar.show(effect.message, MessageStyle.ERROR)
        viewModel.handleSideEffect()
    }
    LaunchedEffect(viewModel) { collectSettingsDashboardSideEffect(viewModel, onEffect) }
    DashboardSettingsContent(state, viewModel::onEvent)
}

@Composable
fun DashboardSettingsContent(state: SettingsDashboardState, onEvent: (DashboardEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(DashboardEvent.Close) }) { Text("\u2190") }
            Text(stringResource(R.string.dashboard_settings_title), style = MaterialTheme.typography.titleLarge)
        }
        SettingRow(stringResource(R.string.currency_title), state.settingsListingsModel.defaultCurrency.name, "dashboard_currency") {
            onEvent(DashboardEvent.OpenSetting(SettingsDashboardType.CURRENCY))
        }
        SettingRow(stringResource(R.string.period_title), stringResource(dashboardPeriodTitle(state.settingsListingsModel.defaultDashboard)), "dashboard_period") {
            onEvent(DashboardEvent.OpenSetting(SettingsDashboardType.DASHBOARD_PERIOD))
        }
        TextButton(onClick = { onEvent(DashboardEvent.Reset) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.reports_settings_reset))
        }
    }
}

@Composable
private fun SettingRow(title: String, value: String, tag: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
