@file:JvmName("SettingsMenuUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The settings menu of SettingsMenuRoute: one row per settings screen and the update check; taps
 * on the title count towards the test section.
 */
@Composable
fun settingsMenuScreen(viewModel: SettingsResetViewModel) {
    val state by viewModel.collectAsState()
    var message by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            if (effect is ShowSnack) message = effect.message
            viewModel.handleSideEffect()
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            stringResource(R.string.settings_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.clickable { viewModel.onEvent(SettingsEvent.ResetRequested) }.testTag("settings_title")
        )
        state.items.forEach { item ->
            Text(
                stringResource(item.titleRes) + if (item == SettingsItemUiModel.ButtonParams && state.isUpdateAvailable) " \u2022" else "",
                modifier = Modifier.fillMaxWidth().clickable { viewModel.onEvent(SettingsEvent.SettingItemClick(item)) }.padding(vertical = 12.dp).testTag("settings_${item.javaClass.simpleName}")
            )
        }
        if (state.checkForUpdateLoading) CircularProgressIndicator()
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("settings_message"))
    }
}
