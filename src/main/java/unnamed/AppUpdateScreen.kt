@file:JvmName("AppUpdateComposables")

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The app update screen of SettingsAppUpdateRoute. On opening it asks the view model to check
 * for a downloaded update file (InstallReady).
 */
@Composable
fun appUpdateActionHandler(onAction: (AppUpdateAction) -> Unit) {
    LaunchedEffect(Unit) { onAction(InstallReady) }
}

/**
 * The screen's effects, through the first commit's handler of them (DispatchingLambda case 2):
 * without the file DownloadService downloads it, the checked file goes to the package installer,
 * the install permission's settings screen opens where the view model says so (back from it the
 * install is tried again), the app closes where it says so, and each effect is reported handled.
 */
@Composable
fun appUpdateSideEffects(viewModel: AppUpdateViewModel) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // With notifications off (NotificationsDisabled) they are asked for, the download showing in
    // one; granted, the app's pushes are on again (PushTrackingEnabled).
    val notifications = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.handleEvent(PushTrackingEnabled)
    }
    val settings = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.checkApkAndInstall()
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            DispatchingLambda(activity, context, settings, viewModel, notifications, 2).invoke(effect)
        }
    }
}

/** The download's progress. */
@Composable
fun appUpdateContent(state: State<DownloadState>) {
    val percent = (state.value as? DownloadProgress)?.percent ?: 0
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.settings_check_update), style = MaterialTheme.typography.titleLarge)
        LinearProgressIndicator(progress = { percent / 100f }, modifier = Modifier.fillMaxWidth())
        Text("$percent%")
    }
}
