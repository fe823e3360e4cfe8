@file:JvmName("NotificationsContent")

package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import org.melvorix.uikit.core.CellCornersType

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
    NotificationsSettingsContent(state, message, viewModel::handleAction)
}

/**
 * The screen's rows as the first commit's lazy list draws them: ComposableItemRenderer kind 0's
 * cell (a title and a switch; toggle and click hand on the row's model) for this device's push
 * switch and for each push type of UiStateMapper case 20's list, its shimmers while they load.
 */
@Composable
internal fun NotificationsSettingsContent(state: SettingsNotificationUiState, message: String, onAction: (NotificationsSettingsAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(ActionCloseScreen) }) { Text("\u2190") }
            Text(stringResource(R.string.push_notification_title), style = MaterialTheme.typography.titleLarge)
        }
        if (state.loading) CircularProgressIndicator()
        // The device row: the same cell, its switch opens the settings dialog or turns pushes off
        // (a guess: no first-commit row model for it is left; id -1 stands for no push type).
        val deviceRow = PushTypeUiModel(-1, stringResource(R.string.push_notification_title), state.pushTrackingChecked, CellCornersType.ALL, true)
        val device = ComposableItemRenderer(arrayListOf(deviceRow), { _: PushTypeUiModel -> onAction(ActionOpenSettingsDialog) }, 0)
        val pushRows = (state.content as? PushListState)?.items.orEmpty()
        // A row's action carries its push type's id and the switch's other value.
        val renderer = ComposableItemRenderer(ArrayList(pushRows), { row: PushTypeUiModel -> onAction(ActionPushSettingChanged(row.id, !row.checked)) }, 0)
        // While the push types load, case 20's shimmer slots, drawn by SlotContentRenderer's sheet kind.
        val shimmers = (state.content as? Loading)?.shimmerList.orEmpty()
        val shimmer = SlotContentRenderer(shimmers, 1)
        LazyColumn {
            item { val scope = this; Box(Modifier.testTag("push_tracking")) { device(scope, 0, currentComposer, 0) } }
            items(shimmers.size) { shimmer(this, it, currentComposer, 0) }
            items(pushRows.size) { renderer(this, it, currentComposer, 0) }
        }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("notifications_message"))
    }
}
