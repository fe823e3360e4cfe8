@file:JvmName("SettingsMenuUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The settings menu of SettingsMenuRoute: the security rows, one row per settings screen and the
 * app's version with the update check; taps on the title count towards the test section.
 */
@Composable
fun settingsMenuScreen(viewModel: SettingsResetViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    var message by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            if (effect is ShowSnack) message = effect.message
            viewModel.handleSideEffect()
        }
    }
    // The rows as the first commit's lazy list draws them: the view model's ui state (UiStateMapper
    // case 19 of its state), CellRenderer kind 22 draws each row and hands its model to the click,
    // which sends the row's item.
    val menu by viewModel.collectAsState()
    val rows = (menu as SecuritySettingsUiState).items
    val renderer = remember(rows) {
        CellRenderer(rows, { row: Any? -> settingsItemOf(row)?.let { viewModel.onEvent(SettingsEvent.SettingItemClick(it)) } }, 22)
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            stringResource(R.string.settings_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.clickable { viewModel.onEvent(SettingsEvent.ResetRequested) }.testTag("settings_title")
        )
        if (state.checkForUpdateLoading) CircularProgressIndicator()
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("settings_message"))
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) { items(rows.size) { renderer(this, it, currentComposer, 0) } }
    }
}
