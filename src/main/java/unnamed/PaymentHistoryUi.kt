@file:JvmName("PaymentHistoryUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.reports.impl.presentation.subpartners_report.collectSideEffects

/**
 * The payment history screen: under its bar (back, title, the filters sheet, save as CSV) the first
 * commit's content, ComposeContentLambda case 10 (the period and currency chips, the totals, the
 * tabs of ticket statuses and payouts, whose rows are its case 12) over the view model's ui state.
 */
@Composable
fun paymentHistoryScreen(viewModel: PaymentHistoryViewModel, onEffect: (DialogState) -> Unit = {}) {
    val state = viewModel.collectAsState()
    val registrar = RegistrarLocals.localRegistrar.current
    val effects = rememberUpdatedState<(DialogState) -> Unit> { effect ->
        // Its messages show on the screens' message host, as the dashboard's do.
        if (effect is MessageEffect) registrar.show(effect.message)
        if (effect is ShowErrorMessage) registrar.show(effect.message, MessageStyle.ERROR)
        onEffect(effect)
        viewModel.onAction(ErrorAction)
    }
    LaunchedEffect(viewModel) { viewModel.collectSideEffects(effects) }
    // A chip hands on its type; the rows their ItemSelectedEvent. The totals bar's tap (26) asks nothing.
    val callback = remember(viewModel) {
        { action: Any? ->
            if (action is PaymentFilterChip) viewModel.onAction(OnChipClicked2(action.type))
            if (action is ChipEvent) viewModel.onAction(action)
        }
    }
    val content = SettingsContent.composableLambda(-1108500864, ComposeContentLambda(state as State<Any?>, callback, 10), currentComposer) as ComposableLambda
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            TextButton(onClick = { viewModel.onAction(ClearNavigationAction) }) { Text("<") }
            Text(stringResource(R.string.payment_history), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(top = 12.dp))
            TextButton(onClick = { viewModel.onAction(ShowPeriodPickerAction) }) { Text(stringResource(R.string.filters_title)) }
            // A save still running takes no second one.
            TextButton(onClick = { viewModel.onAction(PermissionResultAction(true)) }, enabled = state.value.saveButtonEnabled) { Text(stringResource(R.string.save_report)) }
        }
        reportListStates(state.value.loader, false)
        content.invoke(PaddingValues(horizontal = 16.dp), currentComposer, 0)
    }
}
