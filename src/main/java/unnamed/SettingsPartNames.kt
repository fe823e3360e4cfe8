package unnamed

import androidx.core.app.NotificationCompat
import androidx.lifecycle.SavedStateHandle
import com.dordenex.settings.api.domain.model.AppUpdateType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Names that the settings and auth parts' first-commit files use and that no file declares, written
 * from their callers with just the members they call.
 */

/** The update download's channel, named from the app's strings (ChannelUpdateCoroutine). */
val NotificationChannelHelper.remoteConfigHelper: NotificationChannelFactory
    get() = NotificationChannelFactory(SourceHolder4(StringProvider { context.getString(it) }))

/** Posts a notification with its title and text on the channel, under the id given. */
fun NotificationChannelHelper.showNotification(channel: ChannelUpdateData, contentTitle: String, contentText: String, id: Int) {
    val builder = NotificationCompat.Builder(context, channel.id)
        .setSmallIcon(R.drawable.ic_notification_white)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
    getNotificationManager()?.notify(id, builder.build())
}

/** Whether one of the update's dialogs is on screen (AppUpdateDialogResultHandler). */
var AppUpdateViewModel.isActionDialogVisible: Boolean
    get() = dialogVisible
    set(value) {
        dialogVisible = value
    }

/** Keeps value under key, as the update's dialogs store the previous dialog and the forced one. */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** Downloads the whole update file of this type again, off the main thread. */
suspend fun AppUpdateViewModel.downloadApkUseCase(type: AppUpdateType) =
    withContext(Dispatchers.IO) { updateInteractor.downloadUpdate(true, type) }

/** Resumes the update file of this type where it broke off, off the main thread. */
suspend fun AppUpdateViewModel.resumeDownloadUseCase(type: AppUpdateType) =
    withContext(Dispatchers.IO) { updateInteractor.downloadUpdate(false, type) }

/** A retry after an unreachable host that fails too: its error goes to the download's state, for the dialog. */
val AppUpdateViewModel.onUnknownHostErrorAction: CoroutineExceptionHandler
    get() = CoroutineExceptionHandler { _, error -> DownloadViewModel(updateInteractor).handleDownloadError(error) }

/** A resumed download that fails again: its error goes to the download's state, for the dialog. */
val AppUpdateViewModel.onUnknownErrorAction: CoroutineExceptionHandler
    get() = CoroutineExceptionHandler { _, error -> DownloadViewModel(updateInteractor).handleDownloadError(error) }

// Gaps of the settings part's left-out files.

/**
 * The security screen's state as the first commit's StateActions reads it (Java fields): the PIN
 * set, and biometry switched on. SecurityState is it.
 */
abstract class SecuritySettingsState(@JvmField val pinCodeEnabled: Boolean, @JvmField val biometricEnabled: Boolean)

/** The security screen's actions under the names the first commit's FunctionRefDispatcher gives them. */
typealias PinCodeToggled = PinCodeToggleAction
typealias BiometryToggled = BiometricToggleAction
typealias ChangePinClicked = PinCodeChangeAction

// Names the settings, start and auth files call, written from their callers.

// ParameterHolder's toString: `values.h0()` is kotlin's toList() (Koin's ParametersHolder prints
// "DefinitionParameters${values.toList()}").
fun <T> List<T>.h0(): List<T> = toList()

// PlatformParagraphStyle's toString: the name of the emoji support match its int holds, as
// compose ui-text's EmojiSupportMatch prints it (toString-impl, which Java can't call). The value
// class keeps its int internal; its hashCode is that int.
object EmojiSupportMatchText {
    @JvmStatic
    fun of(value: Int): String =
        listOf(
            androidx.compose.ui.text.EmojiSupportMatch.Default,
            androidx.compose.ui.text.EmojiSupportMatch.None,
            androidx.compose.ui.text.EmojiSupportMatch.All,
        ).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid(value=$value)"
}
