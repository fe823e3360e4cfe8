@file:JvmName("FullReportUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.reports.impl.presentation.subpartners_report.collectSideEffects

/**
 * The full report screen: the period, currency and site chips and the filters chip (the filter
 * sheet), the totals table, one line per site (a tap opens its figures); the save button exports
 * the report as CSV.
 */
@Composable
internal fun fullReportScreen(viewModel: FullReportViewModel, onEffect: (FullReportSideEffect) -> Unit = {}) {
    val state by viewModel.collectAsState()
    // The sums are shown in the currency of the report's filter.
    val currency = state.filters.currency.name
    val registrar = RegistrarLocals.localRegistrar.current
    val effects = rememberUpdatedState<(FullReportSideEffect) -> Unit> { effect ->
        // Its messages show on the screens' message host, as the dashboard's do.
        if (effect is FullReportSideEffect.ShowMessage) registrar.show(effect.text)
        onEffect(effect)
        viewModel.handleUiAction(FullReportUiAction.SideEffectHandled)
    }
    LaunchedEffect(viewModel) { viewModel.collectSideEffects(effects) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.handleUiAction(FullReportUiAction.Back) }) { Text("<") }
            Text(stringResource(R.string.full_report), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
            TextButton(onClick = { viewModel.handleUiAction(FullReportUiAction.OnDownloadClicked(true)) }) {
                Text(stringResource(R.string.save_report))
            }
        }
        // The chips scroll sideways: a long site name or date keeps its chip on one line.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            AssistChip(onClick = { viewModel.handleUiAction(FullReportUiAction.OnChipClicked(PeriodChipType)) },
                label = { Text(state.filters.period.startText() + " - " + state.filters.period.endText()) })
            AssistChip(onClick = { viewModel.handleUiAction(FullReportUiAction.OnChipClicked(CurrencyChipType)) },
                label = { Text(state.filters.currency.name.ifEmpty { stringResource(R.string.currency_title) }) },
                modifier = Modifier.padding(start = 8.dp))
            AssistChip(onClick = { viewModel.handleUiAction(FullReportUiAction.OnChipClicked(SiteChipType)) },
                label = { Text(state.filters.site.name.ifEmpty { stringResource(R.string.download_report_site) }) },
                modifier = Modifier.padding(start = 8.dp))
            AssistChip(onClick = { viewModel.handleUiAction(FullReportUiAction.OpenFilters) },
                label = { Text(stringResource(R.string.filters_title)) }, modifier = Modifier.padding(start = 8.dp))
        }
        state.table.data?.let { total ->
            Text(stringResource(R.string.download_report_total) + ": " + MoneyFormatter.formatMoney(currency, total.commissionAmount),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.clickable { viewModel.handleUiAction(FullReportUiAction.ToggleTable) })
            if (state.table.isExpanded) {
                Text(stringResource(R.string.registrations_title) + ": " + total.registrations + "   " +
                    stringResource(R.string.deposit_sum_title) + ": " + MoneyFormatter.formatMoney(currency, total.depositsSum))
            }
        }
        reportListStates(state.loading, state.rows.isEmpty())
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.rows) { row ->
                ListItem(
                    headlineContent = { Text(row.siteName) },
                    supportingContent = if (row.id in state.selectedRowIds) {
                        { Text(stringResource(R.string.sum_of_comission_title) + ": " + MoneyFormatter.formatMoney(currency, row.commissionAmount)) }
                    } else null,
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.handleUiAction(FullReportUiAction.OnRowSelected(row.id)) }
                )
            }
        }
    }
}
