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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
    val viewModel = koinViewModel<PeriodChipsViewModel>(key = key) { parametersOf(key, option) }
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        // The message of a refused period is shown, then taken.
        viewModel.sideEffectFlow().collect { Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show(); viewModel.handleSideEffect() }
    }
    PeriodChipsContent(state, viewModel::onAction)
}

@Composable
fun PeriodChipsContent(state: PeriodChipsUiState, onAction: (PeriodChipsAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.period_title), modifier = Modifier.padding(vertical = 12.dp))
        for (cell in state.list.filterIsInstance<PeriodChipCell>()) {
            Row(modifier = Modifier.fillMaxWidth().clickable { onAction(PeriodChipSelected(cell.payload)) }.padding(vertical = 4.dp)) {
                RadioButton(selected = cell.isChecked, onClick = { onAction(PeriodChipSelected(cell.payload)) })
                Text(cell.text, modifier = Modifier.padding(top = 12.dp))
            }
        }
        Button(onClick = { onAction(PeriodChipsApply) }, enabled = state.buttonEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.apply))
        }
    }
}
