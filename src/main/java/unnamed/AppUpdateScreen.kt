@file:JvmName("AppUpdateComposables")

package unnamed

import android.Manifest
import android.content.Intent
import android.os.Build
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
import androidx.core.content.FileProvider
import com.dordenex.settings.settings_update.presentation.service.DownloadService

/**
 * The app update screen of SettingsAppUpdateRoute. On opening it asks the view model to check
 * for a downloaded update file (InstallReady).
 */
@Composable
fun appUpdateActionHandler(onAction: (AppUpdateAction) -> Unit) {
    LaunchedEffect(Unit) { onAction(InstallReady) }
}

/**
 * The screen's effects: without the file DownloadService downloads it, the checked file goes to
 * the package installer, and the screen closes where the view model says so.
 */
@Composable
fun appUpdateSideEffects(viewModel: AppUpdateViewModel) {
    val context = LocalContext.current
    // With notifications off (NotificationsDisabled) they are asked for, the download showing in
    // one; granted, the app's pushes are on again (PushTrackingEnabled).
    val notifications = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.handleEvent(PushTrackingEnabled)
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            when (effect) {
                is StartInstall -> runCatching {
                    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.data = FileProvider.getUriForFile(context, "com.example.updater.provider", effect.file)
                    context.startActivity(intent)
                }.onFailure { viewModel.handleEvent(ErrorOccurred(it)) }
                // No update file yet: DownloadService downloads the update of this type.
                is ShowUpdateState -> context.startService(
                    Intent(context, DownloadService::class.java).putExtra("APP_UPDATE_UI_MODEL_SERVICE", effect.model)
                )
                DismissAction -> viewModel.handleEvent(NavigateBack)
                RetryAction -> viewModel.checkApkAndInstall()
                NotificationsDisabled -> if (Build.VERSION.SDK_INT >= 33) notifications.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            viewModel.handleSideEffect()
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
