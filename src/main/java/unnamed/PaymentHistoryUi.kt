@file:JvmName("PaymentHistoryUi")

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
import com.dordenex.reports.impl.presentation.subpartners_report.collectSideEffects

/**
 * The payment history screen: the period and currency chips and the filters chip (the filter
 * sheet), the total and the sum on hold, one line per month (a tap shows its figures); the save
 * button exports the history as CSV.
 */
@Composable
fun paymentHistoryScreen(viewModel: PaymentHistoryViewModel, onEffect: (DialogState) -> Unit = {}) {
    val state by viewModel.collectAsState()
    val registrar = RegistrarLocals.localRegistrar.current
    val effects = rememberUpdatedState<(DialogState) -> Unit> { effect ->
        // Its messages show on the screens' message host, as the dashboard's do.
        if (effect is MessageEffect) registrar.show(effect.message)
        if (effect is ShowErrorMessage) registrar.show(effect.message, MessageStyle.ERROR)
        onEffect(effect)
        viewModel.onAction(ErrorAction)
    }
    LaunchedEffect(viewModel) { viewModel.collectSideEffects(effects) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.onAction(ClearNavigationAction) }) { Text("<") }
            Text(stringResource(R.string.payment_history), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
            // A save still running (isExport) takes no second one.
            TextButton(onClick = { viewModel.onAction(PermissionResultAction(true)) }, enabled = !state.isExport) { Text(stringResource(R.string.save_report)) }
        }
        Row {
            val filter = state.filtersLocalWrapper
            AssistChip(onClick = { viewModel.onAction(OnChipClicked2(Located)) },
                label = { Text(filter.period.startText() + " - " + filter.period.endText()) })
            AssistChip(onClick = { viewModel.onAction(OnChipClicked2(Present)) },
                label = { Text(filter.currency.name.ifEmpty { stringResource(R.string.currency_title) }) },
                modifier = Modifier.padding(start = 8.dp))
            AssistChip(onClick = { viewModel.onAction(ShowPeriodPickerAction) },
                label = { Text(stringResource(R.string.filters_title)) }, modifier = Modifier.padding(start = 8.dp))
        }
        // The sums in the report's currency, as the left-out mapper formats them (without a total,
        // in none).
        val currency = if (state.sums.total == null) "" else state.filtersLocalWrapper.currency.name
        Text(stringResource(R.string.payment_history_total) + ": " + MoneyFormatter.formatMoney(currency, state.sums.total ?: 0.0) + "   " +
            // A hold sum that failed to load is shown as none ("--") and one still loading as "...",
            // not the last one loaded.
            stringResource(R.string.payment_history_hold_sum) + ": " + (if (state.sums.holdError) "--" else if (state.sums.holdLoading) "..."
                else MoneyFormatter.formatMoney(currency, state.sums.holdSum)))
        reportListStates(state.isLoading, state.payments.isEmpty())
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.payments) { payment ->
                ListItem(
                    // The month comes dated as the server dates it (2026-12-01T00:00:00) and is shown
                    // as the first commit's mapper (UiStateMapper) shows such dates: 01.12.2026.
                    headlineContent = { Text(dateText(payment.period) + "  " + payment.currency) },
                    supportingContent = if (payment.id in state.expandedItems) {
                        { Text(stringResource(R.string.payment_history_payout) + ": " + MoneyFormatter.formatMoney(payment.currency, payment.payouts) + "   " +
                            stringResource(R.string.payment_history_profit) + ": " + MoneyFormatter.formatMoney(payment.currency, payment.profit)) }
                    } else null,
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onAction(ItemSelectedEvent(payment.id)) }
                )
            }
        }
    }
}
