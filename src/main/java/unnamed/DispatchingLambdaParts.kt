package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.Clipboard
import androidx.core.app.NotificationManagerCompat
import java.util.function.Supplier

/*
 * The names DispatchingLambda's app cases use that the tree declared nowhere (its library cases
 * stand in the left-out DispatchingLambdaLibrary.kt).
 */

// ---- case 2: the app update screen's effects (AppUpdateViewModel's InstallAction set) ----

/** An activity result launcher (the unknown-sources settings' and the notification permission's). */
typealias ResultLauncher = ActivityResultLauncher<Any?>

/** Case 2's events go to the app update screen's view model. */
typealias UpdateEventSink = AppUpdateViewModel

/** The effect is handled: the view model's SideEffectConsumed. */
typealias UpdateActionConsumed = SideEffectConsumed

/** The install could not be started: the view model's ErrorOccurred (its error dialog). */
typealias UpdateInstallFailed = ErrorOccurred

/** No update file yet: DownloadService downloads the update of the model's type (ShowUpdateState). */
typealias StartUpdateDownload = ShowUpdateState

/** The checked update file goes to the package installer (StartInstall). */
typealias InstallUpdateApk = StartInstall

/** An event of the app update screen's view model. */
fun AppUpdateViewModel.send(event: AppUpdateAction) = handleEvent(event)

/**
 * Case 2's events that the view model's AppUpdateAction set has no counterpart for (a guess: the
 * view model follows neither the install's start nor a stopped download, so they are dropped).
 */
sealed interface UpdateEffectEvent

data object UpdateInstallStarted : UpdateEffectEvent

data object UpdateDownloadStopped : UpdateEffectEvent

@Suppress("UNUSED_PARAMETER")
fun AppUpdateViewModel.send(event: UpdateEffectEvent) = Unit

/** No effect pending (a guess: nothing in the build posts it). */
data object IdleUpdateAction : InstallAction

/**
 * The app closes: DismissAction, which the update dialogs post on their "Close the app" answer
 * (the unknown error's yes, the forced update's no).
 */
typealias CloseAppAction = DismissAction

/**
 * The install permission's settings screen opens: RetryAction, which the unknown-sources dialog
 * posts on its "Open settings" answer.
 */
typealias OpenUnknownSourcesSettings = RetryAction

/** The download stops (a guess: nothing in the build posts it). */
data object StopUpdateDownload : InstallAction

/**
 * The download's notifications, readied before a download starts or stops (a guess: the last
 * download's progress notification, id 1024 of ProgressNotification, is taken away).
 */
object UpdateNotifications {
    fun prepare(context: Context) {
        NotificationManagerCompat.from(context).cancel(1024)
    }
}

// ---- case 5: the authenticator screen's effects ----

/** The app's message host. */
typealias SnackbarController = Registrar

/**
 * compose ui's clipboard (LocalClipboard); its Android implementation (AndroidClipboard) is
 * internal to compose ui, so the cast to it stands for the clipboard itself.
 */
typealias ClipboardAccess = Clipboard

typealias AndroidClipboardAccess = Clipboard

/** The platform clipboard manager behind compose ui's clipboard. */
val Clipboard.clipboardProvider: Supplier<ClipboardManager> get() = Supplier { nativeClipboard }

/** Case 5's events go to the authenticator screen's view model. */
typealias AuthenticatorEventSink = AuthenticatorViewModel

fun AuthenticatorViewModel.send(event: NetworkEvent) = onEvent(event)

/** The effect that opens the authenticator app with the key's URI (its toString names it so). */
typealias OpenAuthenticator = OpenAuthenticatorAction

val OpenAuthenticatorAction.uri: String get() = barCode

/** The copied key's message shows the success icon. */
typealias SuccessIndicator = ShowIconSuccess

/** The failed opening's message (a guess: errors elsewhere show the info icon, as the one-time password's do). */
typealias ErrorIndicator = ShowIconInfo
