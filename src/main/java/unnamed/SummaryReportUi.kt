/*
 * Draws the summary report from the view model's state and sends every tap back to it through
 * handleAction as a StatusEvent. Error effects are collected once per view model. Each effect is
 * shown on the message host, passed to onEffect, and then acknowledged with handleSideEffect. The
 * list shows the state's summary lines, followed by the detail lines from
 * buildRegistrationClicksItems only while the report is expanded and the summary is not empty.
 */
@file:JvmName("SummaryReportUi")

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
 * The summary report screen: the period, currency and site chips and the filters chip (the filter
 * sheet), the main figures and, once expanded, the detailed ones.
 */
@Composable
internal fun summaryReportScreen(viewModel: SummaryReportViewModel, onEffect: (ShowErrorEvent) -> Unit = {}) {
    val state by viewModel.collectAsState()
    val registrar = RegistrarLocals.localRegistrar.current
    // rememberUpdatedState lets the collector, started only once, always call the latest registrar
    // and onEffect after recomposition without restarting.
    val effects = rememberUpdatedState<(ShowErrorEvent) -> Unit> { effect ->
        // Its messages show on the screens' message host, as the dashboard's do.
        registrar.show(effect.message, MessageStyle.ERROR)
        onEffect(effect)
        // Called last, after the message is shown and onEffect has run, once for each effect.
        viewModel.handleSideEffect()
    }
    // Keyed on the view model, so collection restarts only when a different view model is passed,
    // and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) { viewModel.collectSideEffects(effects) }
    // Example: expanded with five summary lines gives those five followed by the detail lines.
    // Expanded with no summary lines gives an empty list, so detail lines never appear without a
    // loaded summary.
    val items = state.summaryReportList + if (state.expanded && state.summaryReportList.isNotEmpty()) viewModel.buildRegistrationClicksItems() else emptyList()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.handleAction(SummaryCloseNavAction) }) { Text("<") }
            // weight(1f) gives the title all the width left beside the back button.
            Text(stringResource(R.string.brief_summary), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
        }
        // The chips scroll sideways: a long site name or date keeps its chip on one line.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            val period = state.filterState.period
            AssistChip(onClick = { viewModel.handleAction(PeriodNavAction) },
                label = { Text(period.startText() + " - " + period.endText()) })
            // The current currency id goes with the nav target. An empty name, as in the first
            // state's EmptyString(-1, ""), shows the generic currency label instead.
            AssistChip(onClick = { viewModel.handleAction(SummaryNavAction(CurrencyNavTarget(state.filterState.currency.id))) },
                label = { Text(state.filterState.currency.name.ifEmpty { stringResource(R.string.currency_title) }) },
                modifier = Modifier.padding(start = 8.dp))
            // In the first state the site is EmptyString(-1, ""), so this chip shows the site
            // label until a site is chosen.
            AssistChip(onClick = { viewModel.handleAction(SummaryNavAction(SiteNavTarget)) },
                label = { Text(state.filterState.site.name.ifEmpty { stringResource(R.string.download_report_site) }) },
                modifier = Modifier.padding(start = 8.dp))
            AssistChip(onClick = { viewModel.handleAction(OpenFilterNavAction) },
                label = { Text(stringResource(R.string.filters_title)) }, modifier = Modifier.padding(start = 8.dp))
        }
        // Emptiness is judged on the combined list, detail lines included.
        reportListStates(state.isLoading, items.isEmpty())
        // weight(1f) gives the list the column's remaining height, so it scrolls under the fixed
        // header and chips.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // SummaryListItem is sealed, so a new subtype must get a branch here before the when
            // is exhaustive again.
            items(items) { item ->
                when (item) {
                    is MainInfoItem -> Text(item.title, style = MaterialTheme.typography.titleMedium)
                    is SummaryItem -> ListItem(
                        headlineContent = { Text(item.title) },
                        trailingContent = { Text(item.value, color = item.colorValue) },
                    )
                    is ExpandToggleItem -> TextButton(
                        onClick = { viewModel.handleAction(ToggleExpandNavAction) },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text(if (item.isExpanded) "\u25B2" else "\u25BC") }
                }
            }
        }
    }
}
