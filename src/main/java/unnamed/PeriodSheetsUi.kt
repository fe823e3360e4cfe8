/*
 * Draws a period sheet as a header row (the title, then a close button) above one radio row per
 * cell. dashboardPeriodBottomSheet hands the dashboard state's cells to the shared PeriodRows,
 * with the chosen period wrapped in DashboardPeriodSelected and the close button sending
 * DashboardPeriodDone.
 */
@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod

/** The dashboard period sheet: one row per period, the chosen one checked. */
@Composable
fun dashboardPeriodBottomSheet(state: DashboardPeriodUiState, onAction: (DashboardPeriodAction) -> Unit) {
    // The trailing lambda is onDone, so the close button sends DashboardPeriodDone.
    PeriodRows(state.periods, stringResource(R.string.choose_period), { onAction(DashboardPeriodSelected(it)) }) { onAction(DashboardPeriodDone) }
}

@Composable
fun <P> PeriodRows(cells: List<PeriodCell<P>>, title: String, onChoose: (P) -> Unit, onDone: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title all the width the close button leaves, which keeps the
            // button at the row's end.
            Text(title, modifier = Modifier.weight(1f).padding(vertical = 12.dp))
            TextButton(onClick = onDone) { Text(stringResource(R.string.period_sheet_close)) }
        }
        for (cell in cells) {
            // The row and its radio button both call onChoose with the same period, so a tap
            // anywhere on the row picks it.
            Row(modifier = Modifier.fillMaxWidth().clickable { onChoose(cell.period) }.padding(vertical = 4.dp)) {
                RadioButton(selected = cell.selected, onClick = { onChoose(cell.period) })
                Text(cell.text, modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}
