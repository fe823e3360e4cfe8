@file:JvmName("UpdateAvailableContent")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The update-available sheet: what it offers and the button that opens the update. */
@Composable
fun updateAvailableSheet(onAction: (UpdatePromptAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.update_available), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.update_available_description))
        Button(onClick = { onAction(UpdatePromptAction.OpenUpdate) }, modifier = Modifier.fillMaxWidth().testTag("update_open")) {
            Text(stringResource(R.string.update))
        }
    }
}
