/*
 * Runs one of two UI action handlers as a single function object, choosing the branch by kind.
 * Kind 2 takes an app-update action and opens settings, starts or stops a download, launches the
 * package installer or asks for notification permission. Kind 5 takes an authenticator action and
 * shows a message, copies a key to the clipboard or opens a link, falling back to a store listing.
 * The five slots take their meaning from kind and are cast on every call. After its action, each
 * handled branch sends a "handled" event to the sink in its slots, so the event follows the action
 * it reports.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.dordenex.settings.settings_update.presentation.service.DownloadService
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import unnamed.InstallAction as AppUpdateAction
import unnamed.NotificationsDisabled as RequestNotificationPermission

/**
 * Function object shared by several call sites; [kind] selects which behaviour [invoke] runs
 * and how the captured values are interpreted.
 */
class DispatchingLambda : Function1<Any?, Any?> {

    /**
     * Only 2 and 5 run a handler; any other value throws IllegalArgumentException on the first
     * call.
     */
    @JvmField
    val kind: Int

    /**
     * Slot meaning depends on kind; in kind 5, third is the error text and fourth the Context, the
     * reverse of that constructor's parameter order.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        snackbar: SnackbarController,
        clipboard: ClipboardAccess,
        context: Context,
        openErrorMessage: String,
        events: AuthenticatorEventSink,
    ) {
        kind = 5
        first = snackbar
        second = clipboard
        fourth = context
        third = openErrorMessage
        fifth = events
    }

    /**
     * The caller chooses kind. Kinds 0, 1, 3, 4 and any value other than 0 to 5 are library
     * lambdas (DispatchingLambdaLibrary.kt) and throw here.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        // No check happens here, so an unsupported kind or wrongly typed slot fails only when
        // invoke is called.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The casts are checked, so a slot holding the wrong type throws ClassCastException at call
     * time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The library lambdas (kinds 0, 1, 3, 4 and the default) stand in DispatchingLambdaLibrary.kt.
            0, 1, 3, 4 -> throw IllegalArgumentException("DispatchingLambda kind $kind")

            2 -> {
                // The activity may be null; only CloseAppAction uses it, and with null it does
                // nothing.
                val activity = first as Activity?
                val context = second as Context
                val settingsLauncher = third as ResultLauncher
                val eventSink = fourth as UpdateEventSink
                val permissionLauncher = fifth as ResultLauncher
                val action = arg as AppUpdateAction
                when (action) {
                    IdleUpdateAction -> Unit

                    // Closes this activity and those below it in the task that share its affinity.
                    CloseAppAction -> activity?.finishAffinity()

                    OpenUnknownSourcesSettings -> {
                        val intent = Intent()
                        // The package URI opens the install-unknown-apps switch for this app only,
                        // and the result returns through settingsLauncher.
                        intent.action = "android.settings.MANAGE_UNKNOWN_APP_SOURCES"
                        intent.data = Uri.fromParts("package", context.packageName, null)
                        settingsLauncher.launch(intent)
                    }

                    is StartUpdateDownload -> {
                        val model = action.model
                        UpdateNotifications.prepare(context)
                        val intent = Intent(context, DownloadService::class.java)
                        // The model travels as an Intent extra, so the receiving side finds it
                        // only under this exact key.
                        intent.putExtra("APP_UPDATE_UI_MODEL_SERVICE", model)
                        context.startService(intent)
                    }

                    StopUpdateDownload -> {
                        UpdateNotifications.prepare(context)
                        // Stopping only reports an event; this branch does not call stopService.
                        eventSink.send(UpdateDownloadStopped)
                    }

                    is InstallUpdateApk -> {
                        // Sent before the attempt, so a failure produces started and then failed
                        // events.
                        eventSink.send(UpdateInstallStarted)
                        runCatching {
                            val apkFile = action.file
                            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                            // NEW_TASK is needed when context is not an Activity, and the read
                            // grant lets the installer open the content URI.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            // The authority must match a FileProvider declaration that covers the
                            // file's directory; otherwise this throws, and runCatching turns that
                            // into UpdateInstallFailed.
                            val apkUri = FileProvider.getUriForFile(context, "com.example.updater.provider", apkFile)
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                            context.startActivity(intent)
                        }.onFailure {
                            eventSink.send(UpdateInstallFailed(it))
                        }
                    }

                    RequestNotificationPermission -> {
                        // POST_NOTIFICATIONS exists only from API 33; below it nothing is
                        // launched, but the consumed event still follows.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    }
                }
                // Sent after every update action, Idle included, so the sink can clear the pending
                // action.
                eventSink.send(UpdateActionConsumed)
                return Unit
            }

            5 -> {
                val snackbar = first as SnackbarController
                val clipboard = second as ClipboardAccess
                val context = fourth as Context
                val openErrorMessage = third as String
                val events = fifth as AuthenticatorEventSink
                val action = arg as AuthenticatorAction
                // Every snackbar in this branch uses the regular style; copy adds a success
                // indicator and the final failure adds an error indicator.
                val style = MessageStyle.REGULAR
                when (action) {
                    is ShowAuthenticatorMessage -> snackbar.show(action.message, style)

                    is CopyAuthenticatorKey -> {
                        // The next line casts clipboard to AndroidClipboardAccess, so any other
                        // ClipboardAccess implementation throws ClassCastException before the
                        // success snackbar.
                        val clip = ClipData.newPlainText("AUTHENTICATOR", AnnotatedText(action.key))
                        (clipboard as AndroidClipboardAccess).clipboardProvider.get().setPrimaryClip(clip)
                        snackbar.show(action.message, style, SuccessIndicator())
                    }

                    is OpenAuthenticator -> {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        // Uri.parse does not validate, so a bad or unhandled URI surfaces as an
                        // exception from startActivity and triggers the store fallback.
                        intent.data = Uri.parse(action.uri)
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Fallback opens the authenticator's store listing; if no app handles
                            // market links either, the user sees openErrorMessage.
                            val uri = Uri.parse("market://details?id=com.google.android.apps.authenticator2")
                            val appStoreIntent = Intent(Intent.ACTION_VIEW, uri)
                            appStoreIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            try {
                                context.startActivity(appStoreIntent)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                                snackbar.show(openErrorMessage, style, ErrorIndicator())
                            }
                            // Printed after the fallback, so in logs this trace appears after any
                            // trace from the fallback failure.
                            e.printStackTrace()
                        }
                    }
                }
                // Sent after every authenticator action, even when opening failed.
                events.send(AuthenticatorActionHandled)
                return Unit
            }

            else -> throw IllegalArgumentException("DispatchingLambda kind $kind")
        }
    }
}
