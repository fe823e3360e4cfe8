/*
 * Shows the reports' period sheet. periodBottomSheet gets a PeriodReducer from Koin, collects its
 * state and passes it, with the reducer's onAction, to PeriodChipsContent. That content draws one
 * radio row per chip cell and an Apply button; taps go back to the reducer as PeriodChipSelected
 * or PeriodChipsApply.
 */
@file:JvmName("CellItem")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The reports' period sheet for the report whose key is key, opened on option (RouteScreenRenderer
 * cases 14 and 15).
 */
@Composable
fun periodBottomSheet(key: String, option: FilterOption) {
    // The key scopes the view model and is also its parameter, with option, so each report's sheet
    // gets its own reducer.
    val viewModel = koinViewModel<PeriodReducer>(key = key) { parametersOf(key, option) }
    val state by viewModel.collectAsState()
    // The cast expects the reducer's state to be a PeriodChipsUiState; any other state throws
    // ClassCastException.
    PeriodChipsContent(state as PeriodChipsUiState, viewModel::onAction)
}

@Composable
fun PeriodChipsContent(state: PeriodChipsUiState, onAction: (PeriodChipsAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.period_title), modifier = Modifier.padding(vertical = 12.dp))
        // UiStateMapper case 10's rows: each chip's payload is its period as a PeriodDate.
        for (cell in state.list.filterIsInstance<ChipCell<*>>()) {
            val period = (cell.payload as FilterOption).period
            // The row and its radio button send the same action, so a tap anywhere on the row
            // selects that period.
            Row(modifier = Modifier.fillMaxWidth().clickable { onAction(PeriodChipSelected(period)) }.padding(vertical = 4.dp)) {
                RadioButton(selected = cell.isChecked, onClick = { onAction(PeriodChipSelected(period)) })
                Text(cell.text, modifier = Modifier.padding(top = 12.dp))
            }
        }
        // Apply stays disabled while buttonEnabled is false.
        Button(onClick = { onAction(PeriodChipsApply) }, enabled = state.buttonEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.apply))
        }
    }
}
