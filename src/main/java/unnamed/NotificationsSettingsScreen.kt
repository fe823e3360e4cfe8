@file:JvmName("NotificationsContent")

package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * The notification settings screen of NotificationsSettingsRoute: the device's push switch, then
 * one switch per push type; coming back from the system settings reads the switch again.
 */
@Composable
internal fun notificationsSettingsScreen(viewModel: NotificationsSettingsViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    var message by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            when (effect) {
                OpenAppSettingsAction -> runCatching {
                    context.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                is ShowSettingsMessage -> message = effect.message
            }
            viewModel.handleAction(ActionRefreshStatus)
        }
    }
    LifecycleResumeEffect(viewModel) {
        viewModel.handleAction(ActionTogglePushTracking)
        onPauseOrDispose { }
    }
    val pushRows = (UiStateMapper(viewModel.resourceProvider, 20)(state) as SettingsNotificationUiState).content
    NotificationsSettingsContent(state, pushRows, message, viewModel::handleAction)
}

@Composable
internal fun NotificationsSettingsContent(state: NotificationsSettingsState, pushRows: ListScreenState, message: String, onAction: (NotificationsSettingsAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(ActionCloseScreen) }) { Text("\u2190") }
            Text(stringResource(R.string.push_notification_title), style = MaterialTheme.typography.titleLarge)
        }
        if (state.loading) CircularProgressIndicator()
        SwitchRow(stringResource(R.string.push_notification_title), state.pushTrackingChecked, true, "push_tracking") { onAction(ActionOpenSettingsDialog) }
        // The push types' rows as the first commit's lazy list draws them: ComposableItemRenderer kind 0,
        // whose toggle and click hand on the row's model; the switch turns to the other value.
        if (pushRows is PushListState) {
            val renderer = ComposableItemRenderer(pushRows.items, { row: PushTypeUiModel ->
                onAction(ActionPushSettingChanged(state.pushList.indexOfFirst { it.id == row.id }, !row.checked))
            }, 0)
            LazyColumn { items(pushRows.items.size) { renderer(this, it, currentComposer, 0) } }
        }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("notifications_message"))
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, enabled: Boolean, tag: String, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f))
        Spacer(Modifier.padding(4.dp))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled, modifier = Modifier.testTag(tag))
    }
}
