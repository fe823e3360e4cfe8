/*
 * Shows the mob cash report as a header with a back button above an empty state, and reads no
 * state from its view model.
 */
@file:JvmName("MobCashReportUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The mob cash report's screen: a back button, the title and the empty state. */
@Composable
fun mobCashReportScreen(viewModel: MobCashReportViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back is the screen's only action and goes to the view model's onBack.
            TextButton(onClick = { viewModel.onBack() }) { Text("\u2190") }
            Text(stringResource(R.string.mobile_cash), style = MaterialTheme.typography.titleLarge)
        }
        // fillMaxSize inside the padded column gives the empty state all the space below the
        // header.
        EmptyStateUi.emptyState(Modifier.fillMaxSize(), stringResource(R.string.nothing_found))
    }
}
