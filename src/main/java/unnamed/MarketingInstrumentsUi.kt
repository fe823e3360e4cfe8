/*
 * Draws the marketing instruments report from the view model's state and sends every tap back
 * through onAction as a MarketingInstrumentsAction, keeping no state of its own. A LaunchedEffect
 * collects the view model's side effects while the screen is shown and puts share texts on the
 * registrar's message host. Below the header row come two rows of filter chips, the list of report
 * rows and the totals line beneath it.
 */
@file:JvmName("MarketingInstrumentsUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.reports.impl.presentation.marketing_instrument.collectMarketingInstrumentsScreenSideEffect

/**
 * The marketing instruments report screen: the period, currency, site, media type and sub id
 * chips, one line per instrument (a tap shows its figures) and the totals (a tap shows their
 * details); the save button exports the report.
 */
@Composable
internal fun marketingInstrumentsScreen(viewModel: MarketingInstrumentsViewModel) {
    // Each change of the view model's state recomposes the screen, and everything below reads this
    // one snapshot.
    val state by viewModel.collectAsState()
    // Composition locals can be read only in composable code, so the registrar is taken here and
    // captured by the effect's coroutine.
    val registrar = RegistrarLocals.localRegistrar.current
    // Because the effect is keyed on the view model, the collection starts once and survives
    // recomposition; it restarts only if another view model is passed.
    LaunchedEffect(viewModel) {
        viewModel.collectMarketingInstrumentsScreenSideEffect { effect ->
            // Its messages show on the screens' message host, as the dashboard's do.
            if (effect is MarketingInstrumentsSideEffect.ShareTextState) registrar.show(effect.text)
            // This is called for every effect, not only for ShareTextState ones.
            viewModel.handleSideEffect()
        }
    }
    val filter = state.filterValues
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.onAction(MarketingInstrumentsAction.ClearAction) }) { Text("<") }
            // The weight gives the title all the width left between the two buttons, which keeps
            // the save button at the row's end.
            Text(stringResource(R.string.marketing_instruments), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
            TextButton(onClick = { viewModel.onAction(MarketingInstrumentsAction.PermissionAction(true)) }) { Text(stringResource(R.string.save_report)) }
        }
        Row {
            AssistChip(onClick = { viewModel.onAction(MarketingInstrumentsAction.ItemAction(PeriodAction2)) },
                label = { Text(filter.period.startText() + " - " + filter.period.endText()) })
            // A name is empty while nothing is chosen, as in the state's defaults, so the chip
            // shows its resource title instead.
            AssistChip(onClick = { viewModel.onAction(MarketingInstrumentsAction.ItemAction(AccountAction)) },
                label = { Text(filter.currency.name.ifEmpty { stringResource(R.string.currency_title) }) },
                modifier = Modifier.padding(start = 8.dp))
            // Unlike the other chips, this one shows a fixed title and no filter value.
            AssistChip(onClick = { viewModel.onAction(MarketingInstrumentsAction.FilterAction) },
                label = { Text(stringResource(R.string.filters_title)) }, modifier = Modifier.padding(start = 8.dp))
        }
        Row {
            AssistChip(onClick = { viewModel.onAction(MarketingInstrumentsAction.ItemAction(CounterAction)) },
                label = { Text(filter.site.name.ifEmpty { stringResource(R.string.source_title) }) })
            AssistChip(onClick = { viewModel.onAction(MarketingInstrumentsAction.ItemAction(IdAction)) },
                label = { Text(filter.mediaType.name.ifEmpty { stringResource(R.string.reports_settings_media_type) }) },
                modifier = Modifier.padding(start = 8.dp))
            AssistChip(onClick = { viewModel.onAction(MarketingInstrumentsAction.ItemAction(TextAction)) },
                label = { Text(filter.subId.ifEmpty { stringResource(R.string.sub_id) }) }, modifier = Modifier.padding(start = 8.dp))
        }
        reportListStates(state.loadingOverlay || state.loadingSilent, state.visibleReportItems.isEmpty())
        // The weight lets the list take only the height that is left over, so the totals line
        // below it stays on screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // index is the row's list position; shareReportPermissions is tested against it and
            // the tap sends it, so both must use the same numbering.
            itemsIndexed(state.visibleReportItems) { index, row ->
                ListItem(
                    headlineContent = { Text(row.mediaName + "  " + row.siteName + "  " + row.subId) },
                    supportingContent = if (index in state.shareReportPermissions) {
                        {
                            // These figures are shown only for a row whose index is in the set;
                            // for other rows supportingContent is null and the item shows its
                            // headline alone. Profit is formatted with the filter's currency name.
                            Text(stringResource(R.string.views_title) + ": " + row.views + "   " +
                                stringResource(R.string.clicks_title) + ": " + row.clicks + "   " +
                                stringResource(R.string.registrations_title) + ": " + row.registrations + "   " +
                                stringResource(R.string.company_profit_overall_title) + ": " + MoneyFormatter.formatMoney(filter.currency.name, row.profit))
                        }
                    } else null,
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onAction(MarketingInstrumentsAction.WrappedIndexAction(index)) }
                )
            }
        }
        // Nothing is drawn until the totals arrive. With 120 clicks and 8 registrations, the line
        // reads the total title followed by 120 / 8. The profit is appended only while isExpanded
        // is true, and a tap sends SwitchAction.
        state.reportStatsInput.futureTypesReportStatsModel?.let { total ->
            Text(stringResource(R.string.download_report_total) + ": " + total.clicks + " / " + total.registrations +
                (if (state.reportStatsInput.isExpanded) "   " + stringResource(R.string.company_profit_overall_title) + ": " + MoneyFormatter.formatMoney(filter.currency.name, total.profit) else ""),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.clickable { viewModel.onAction(MarketingInstrumentsAction.SwitchAction) })
        }
    }
}
