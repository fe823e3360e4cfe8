/*
 * Renders the players report from two views of one view model: the raw state (rows, loading flag,
 * expanded rows, totals, filter currency) and the mapped ui model, which supplies the filter
 * chips. Every tap becomes a PlayersReportAction sent to onAction. Side effects are collected once
 * per view model. Error and success effects show through the registrar, every effect is passed to
 * onEffect, and each is then acknowledged with handleSideEffect.
 */
@file:JvmName("PlayersReportUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dordenex.reports.impl.presentation.subpartners_report.collectSideEffects

/**
 * The players report screen: the currency, period and filter chips, one line per player (a tap
 * shows its figures) and the totals (a tap shows their deposit sum); the save button exports the
 * report as CSV.
 */
@Composable
internal fun playersReportScreen(viewModel: PlayersReportViewModel, onEffect: (ToastState) -> Unit = {}) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The report's ui model, as its view model's state mapper (StateMapper kind 2) makes it.
    val ui by viewModel.collectAsState()
    // The sums are shown in the currency of the report's filter.
    val currency = state.filterState.currency.name
    val registrar = RegistrarLocals.localRegistrar.current
    // rememberUpdatedState lets the collector started below always call the newest lambda, with
    // the current registrar and onEffect, without restarting the collection.
    val effects = rememberUpdatedState<(ToastState) -> Unit> { effect ->
        // Its messages show on the screens' message host, as the dashboard's do.
        if (effect is ErrorSnackbarEvent) registrar.show(effect.message, MessageStyle.ERROR)
        if (effect is SuccessSnack2) registrar.show(effect.message, MessageStyle.SUCCESS)
        // onEffect gets every effect, the two shown above included, and handleSideEffect runs
        // after each one.
        onEffect(effect)
        viewModel.handleSideEffect()
    }
    // Keyed on viewModel: the collection restarts only when the view model itself changes.
    LaunchedEffect(viewModel) { viewModel.collectSideEffects(effects) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.onAction(PlayersReportAction.Back) }) { Text("<") }
            Text(stringResource(R.string.players_report_title), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
            TextButton(onClick = { viewModel.onAction(PlayersReportAction.SaveReport) }) { Text(stringResource(R.string.save_report)) }
        }
        // Only the ReportCell entries of filterChipList become chips. One whose cellAction is a
        // PeriodRequest sends PeriodChip, and any other sends CurrencyChip. The first chip has no
        // start padding, while the later ones and the filters chip get 8 dp.
        Row {
            // The filter's cells of the ui model: the period and the currency.
            ui.filterChipList.filterIsInstance<ReportCell>().forEachIndexed { index, cell ->
                AssistChip(onClick = { viewModel.onAction(if (cell.cellAction is PeriodRequest) PlayersReportAction.PeriodChip else PlayersReportAction.CurrencyChip) },
                    label = { Text(cell.title) },
                    modifier = if (index == 0) Modifier else Modifier.padding(start = 8.dp))
            }
            AssistChip(onClick = { viewModel.onAction(PlayersReportAction.OpenFilters) },
                label = { Text(stringResource(R.string.filters_title)) }, modifier = Modifier.padding(start = 8.dp))
        }
        reportListStates(state.isLoading, state.playersList.isEmpty())
        // weight(1f) gives the list the height left between the chips and the totals, so the
        // totals stay below it rather than scrolled away.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // A row shows its deposit and commission sums only while its playerId is in
            // expandedSet, and a tap sends ToggleRow with that id. Rows that share a playerId
            // therefore expand and collapse together.
            items(state.playersList) { row ->
                ListItem(
                    headlineContent = { Text(row.playerId.toString() + "  " + row.siteName) },
                    supportingContent = if (row.playerId in state.expandedSet) {
                        {
                            Text(stringResource(R.string.deposit_sum_title) + ": " + MoneyFormatter.formatMoney(currency, row.depositAmount) + "   " +
                                stringResource(R.string.sum_of_comission_title) + ": " + MoneyFormatter.formatMoney(currency, row.commissionAmount))
                        }
                    } else null,
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onAction(PlayersReportAction.ToggleRow(row.playerId)) }
                )
            }
        }
        // The totals show only once totalRow is non-null. The headline is the total commission, a
        // tap sends ToggleTotal, and while totalExpanded is set the total deposit sum shows
        // beneath it.
        state.playerReportTotalState.totalRow?.let { total ->
            Text(stringResource(R.string.download_report_total) + ": " + MoneyFormatter.formatMoney(currency, total.commissionAmount),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.clickable { viewModel.onAction(PlayersReportAction.ToggleTotal) })
            if (state.playerReportTotalState.totalExpanded) {
                Text(stringResource(R.string.deposit_sum_title) + ": " + MoneyFormatter.formatMoney(currency, total.depositAmount))
            }
        }
    }
}
