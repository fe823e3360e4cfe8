@file:JvmName("SubPartnersReportUi")

package unnamed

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dordenex.reports.impl.presentation.subpartners_report.collectSideEffects

/**
 * The sub-partners report screen: the period, currency and registration-date chips and the filters
 * chip (the filter sheet), one line per sub-partner and the totals; the save button exports the
 * report as CSV.
 */
@Composable
internal fun subPartnersReportScreen(viewModel: SubPartnersReportViewModel, onEffect: (SubPartnersEffect) -> Unit = {}) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The report's ui model, as its view model's state mapper (StateMapper kind 3) makes it.
    val ui by viewModel.collectAsState()
    // The sums are shown in the currency of the report's filter.
    val currency = state.filter.currency.name
    val registrar = RegistrarLocals.localRegistrar.current
    val effects = rememberUpdatedState<(SubPartnersEffect) -> Unit> { effect ->
        // Its messages show on the screens' message host, as the dashboard's do.
        if (effect is SubPartnersEffect.ShowError) registrar.show(effect.errorText, MessageStyle.ERROR)
        if (effect is SubPartnersEffect.ShowMessage) registrar.show(effect.text, MessageStyle.SUCCESS)
        onEffect(effect)
        viewModel.handleSideEffect()
    }
    LaunchedEffect(viewModel) { viewModel.collectSideEffects(effects) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.handleEvent(SubPartnersEvent.Back) }) { Text("<") }
            Text(stringResource(R.string.sub_partners_report_title), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
            TextButton(onClick = { viewModel.handleEvent(SubPartnersEvent.SaveReport(true)) },
                modifier = Modifier.testTag("save_report")) { Text(stringResource(R.string.save_report)) }
        }
        // The chips scroll sideways: a long site name or date keeps its chip on one line. They are
        // the filter's cells as the report's own mapper builds them (period, currency, registration date).
        val cells = ui.filterChipList.filterIsInstance<ReportCell>()
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            cells.forEachIndexed { index, cell ->
                AssistChip(onClick = { viewModel.handleEvent(SubPartnersEvent.ChipClicked(cell.cellAction.filterChip())) },
                    label = { Text(cell.title) },
                    modifier = if (index == 0) Modifier else Modifier.padding(start = 8.dp))
            }
            AssistChip(onClick = { viewModel.handleEvent(SubPartnersEvent.OpenFilters) },
                label = { Text(stringResource(R.string.filters_title)) }, modifier = Modifier.padding(start = 8.dp))
        }
        reportListStates(state.isLoading, state.entries.isEmpty())
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.entries) { row ->
                ListItem(
                    headlineContent = { Text(row.id.toString() + "  " + row.siteName) },
                    supportingContent = {
                        Text(stringResource(R.string.registrations_title) + ": " + row.registrations + "   " +
                            stringResource(R.string.referral_comission_title) + ": " + MoneyFormatter.formatMoney(currency, row.referralCommission))
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The totals: the report's own profit card (the ui model's), opened by a tap; the state
        // keeps no open flag for it, the screen does.
        var totalExpanded by rememberSaveable { mutableStateOf(false) }
        val profit = ui.reportTotalUiModel
        if (state.report != null && profit is ProfitContent) ExpandableSection(profit.summary.copy(expanded = totalExpanded)) { totalExpanded = !totalExpanded }
    }
}

/** The filter's cells of the view model's ui model for a state: the period, the currency and the registration date. */
internal fun subPartnersFilterCells(viewModel: SubPartnersReportViewModel, state: SubPartnersReportUiState): List<ReportCell> =
    viewModel.reducer(state).filterChipList.filterIsInstance<ReportCell>()

/** The chip a filter cell's click opens. */
private fun AccountInfo.filterChip(): FilterChip = when (this) {
    is PeriodRequest -> FilterChip.Period
    is CurrencyRequest -> FilterChip.Currency
    else -> FilterChip.RegistrationDate
}
