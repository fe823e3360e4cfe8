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

/**
 * The defaults as UiStateMapper case 21 lays them out: a header (TitleUiModel) above each report's
 * rows, each row titled by its type and showing its value where the mapper lets it (isSubtitleEnabled).
 */
@Composable
internal fun ReportsSettingsContent(state: ReportsSettingsUiState, onEvent: (ItemEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(ReportsBackEvent) }) { Text("\u2190") }
            Text(stringResource(R.string.report_settings_title), style = MaterialTheme.typography.titleLarge)
        }
        for (item in state.items) {
            when (item) {
                is TitleUiModel -> Section(item.value)
                is SettingsReportItem -> Row(item.type, stringResource(item.titleRes), if (item.enabled) item.value else "", onEvent)
            }
        }
        TextButton(onClick = { onEvent(ResetEvent) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.reports_settings_reset))
        }
    }
}

@Composable
private fun Section(title: String) {
    Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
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
