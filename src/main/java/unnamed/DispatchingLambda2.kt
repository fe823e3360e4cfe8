/*
 * Runs one Function1 body out of nine, picked by the kind value fixed at construction, against one
 * incoming event. Each body casts the four untyped captures back to the collaborators it needs,
 * casts the argument to that kind's event type, and branches on it. Singleton events are matched
 * by equality and data-carrying ones by type. The branch performs one side effect, such as
 * starting an activity, setting the clipboard, passing a permission name to a launcher holder, or
 * calling DialogHost.b or AnalyticsParams.w. The body then reports a fixed completion value to a
 * captured receiver and returns Unit.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.gestures.Orientation

import java.util.ArrayList
import java.util.Objects

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import unnamed.AuthEvent as AuthResult
import unnamed.BiometryErrorEvent as AuthError
import unnamed.MessageDefaults as TaskDispatcher
import unnamed.PaymentHistoryViewModel as DialogHost2
import unnamed.R.string as StringRes
import unnamed.Registrar as DialogHost
import unnamed.SubPartnersEffect as MenuState

/**
 * Function1 that runs one of several lambda bodies, chosen by [kind], over four captured values.
 */
class DispatchingLambda2(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Always builds a kind 5 instance. The callback goes into thirdCapture and the view model into
     * fourthCapture, which is the reverse of the parameter order, and the kind 5 branch reads them
     * back in that same swapped order. Any change here must be mirrored there.
     */
    constructor(
        resources: DialogHost,
        origin: String,
        viewModel: NavigationViewModel,
        onResult: Function1<Any?, Any?>,
    ) : this(
        kind = 5,
        firstCapture = resources,
        secondCapture = origin,
        thirdCapture = onResult,
        fourthCapture = viewModel,
    )

    /**
     * Each branch casts its captures with non-null casts, except the first capture of kind 1. A
     * capture of the wrong type, or null, therefore throws at the cast before any side effect
     * runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Only kinds 1, 2, 5, 6, 10, 12, 13, 14 and 15 have bodies here. Any other kind reaches
        // the final else and throws; for example, kind 3 fails with the message
        // "DispatchingLambda2 kind 3".
        return when (kind) {
            1 -> {
                // This is the only nullable cast in the class. A null host is allowed, and the
                // success case then silently skips the prompt while still notifying the view model
                // below.
                val host = firstCapture as BiometricHost?
                val resources = secondCapture as DialogHost
                val viewModel = thirdCapture as BiometryViewModel
                val context = fourthCapture as Context
                val p0 = p1 as AuthResult
                when (p0) {
                    // AuthSuccess.a is compared by equality, so only that exact object matches.
                    // AuthError is matched by type and carries its own payload in a.
                    AuthSuccess.a -> {
                        if (host != null) {
                            // The same adapter is used on both paths below: it is wrapped for the
                            // host call, or invoked directly with AuthDone.a. Building it once
                            // keeps the two outcomes routed to the same view model.
                            val handleAuthSuccess = ActionReferenceAdapter(viewModel, 3)
                            val activity = host.a
                            // The prompt path is taken only when g returns exactly 0 for
                            // BiometricAuthenticators.a. Any other result skips the prompt and
                            // goes straight to the adapter.
                            if (AuthenticatorCheck(
                                    ActivityWrapper(
                                        activity,
                                        2
                                    )
                                ).g(BiometricAuthenticators.a) == 0
                            ) {
                                // Both strings are resolved from the captured Context at event
                                // time, so they follow the current locale rather than the one in
                                // effect at construction.
                                val string =
                                    context.getString(StringRes.use_biometry_for_auth)
                                val string2 =
                                    context.getString(StringRes.cancel)
                                host.a(
                                    string,
                                    string2,
                                    ConsumerLambda(handleAuthSuccess, 12)
                                )
                            } else {
                                // With no prompt, the adapter is invoked directly with AuthDone.a,
                                // so callers see the same completion path as the prompt branch
                                // would trigger.
                                handleAuthSuccess.invoke(AuthDone.a)
                            }
                        }
                    }

                    is AuthError -> {
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            DefaultMessageSpec(),
                            null,
                            16
                        )
                    }

                    else -> {
                        // Events outside the matched cases return null instead of Unit, and the
                        // view model notification after the when is skipped. The same holds in
                        // every other branch of this class.
                        Unreachable.a()
                        return null
                    }
                }
                // Reached after both the success and error cases, including when host is null, so
                // the view model is always notified once per handled event.
                viewModel.n(StateGuard.a)
                Unit
            }

            2 -> {
                // The clipboard is later narrowed to PlatformClipboardHolder. Any other
                // ClipboardHolder implementation passes this cast but fails there.
                val clipboard = firstCapture as ClipboardHolder
                val resources = secondCapture as DialogHost
                val context = thirdCapture as Context
                val onComplete = fourthCapture as ActionReceiver
                val p0 = p1 as CopyShareAction
                when (p0) {
                    is CopyCode -> {
                        // "Copy code" is the ClipData label. The copied text is p0.b wrapped in
                        // HintText, while p0.a is used separately as the message passed to
                        // DialogHost.b below.
                        val clipData = ClipData.newPlainText(
                            "Copy code",
                            HintText(p0.b)
                        )
                        (clipboard as PlatformClipboardHolder).a.a().setPrimaryClip(clipData)
                        // This call passes 20 as the last argument, whereas the biometry error
                        // path passes 16.
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            DefaultMessageSpec(),
                            null,
                            20
                        )
                    }

                    is ShareText -> {
                        // Builds a plain-text ACTION_SEND with the share text in EXTRA_TEXT. It is
                        // started directly rather than through a chooser.
                        val intent = Intent().apply {
                            action = "android.intent.action.SEND"
                            putExtra("android.intent.extra.TEXT", p0.a)
                            type = "text/plain"
                        }
                        // If no installed app handles the intent, startActivity throws
                        // ActivityNotFoundException, and onComplete below is not reached.
                        context.startActivity(intent)
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                // Runs after either the copy or the share case, so one CopyDone.a is reported per
                // handled action.
                onComplete.n(CopyDone.a)
                Unit
            }

            5 -> {
                val resources = firstCapture as DialogHost
                val origin = secondCapture as String
                // The view model and callback are read from the swapped slots set by the secondary
                // constructor.
                val viewModel = fourthCapture as NavigationViewModel
                @Suppress("UNCHECKED_CAST")
                val onResult = thirdCapture as Function1<Any?, Any?>
                val p0 = p1 as NavigationEvent
                when (p0) {
                    // Both targets send the same origin string to AnalyticsParams.w. Only target A
                    // also sends NavigationDone.a to the view model, so target B leaves the view
                    // model untouched.
                    NavigationTargetA.a -> {
                        AnalyticsParams.w(
                            resources,
                            origin,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                        viewModel.q(NavigationDone.a)
                    }

                    NavigationTargetB.a -> {
                        AnalyticsParams.w(
                            resources,
                            origin,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                // The callback receives NavigationAck.a for either target, after any view model
                // update from target A.
                onResult.invoke(NavigationAck.a)
                Unit
            }

            // Kinds 6, 10, 12, 13 and 15 share this four-state permission flow, but their capture
            // order differs. Here and in kind 12 the view model is third and the context fourth,
            // while kinds 10, 13 and 15 put the context third.
            6 -> {
                val resources = firstCapture as DialogHost
                val launcher = secondCapture as ActivityResultLauncherHolder
                val viewModel = thirdCapture as FullReportViewModel
                val context = fourthCapture as Context
                val p0 = p1 as PermissionState
                when (p0) {
                    is PermissionGranted -> {
                        // The granted state forwards its own string p0.a, not a captured origin,
                        // which differs from kind 5.
                        AnalyticsParams.w(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    is PermissionRationale -> {
                        // The rationale uses ShowIconSuccess as its spec, unlike the
                        // DefaultMessageSpec used in kinds 1 and 2.
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            ShowIconSuccess(),
                            null,
                            20
                        )
                    }

                    // Hands the WRITE_EXTERNAL_STORAGE permission name to the launcher holder, and
                    // nothing more happens in this branch.
                    PermissionRequest.a -> {
                        launcher.a("android.permission.WRITE_EXTERNAL_STORAGE")
                    }

                    // Opens the system app-details screen for this app.
                    PermissionSettings.a -> {
                        val intent = Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            // fromParts with scheme "package", the app's own package name as the
                            // scheme-specific part and no fragment yields a URI of the form
                            // package:<packageName>.
                            `data` = Uri.fromParts(
                                "package", context.packageName, null
                            )
                        }
                        context.startActivity(intent)
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                // Notifies the view model after any of the four states. As in every branch, an
                // unmatched state skips this.
                viewModel.p(PermissionDone.a)
                Unit
            }

            10 -> {
                val resources = firstCapture as DialogHost
                val launcher = secondCapture as ActivityResultLauncherHolder
                val context = thirdCapture as Context
                val viewModel = fourthCapture as MarketingInstrumentsViewModel
                // Apart from the capture order and the event and completion types, this flow is
                // the same as kind 6.
                val p0 = p1 as ShareState
                when (p0) {
                    is ShareMessageState -> {
                        AnalyticsParams.w(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    is ShareRationaleState -> {
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            ShowIconSuccess(),
                            null,
                            20
                        )
                    }

                    ShareRequestState.a -> {
                        launcher.a(
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    }

                    ShareSettingsState.a -> {
                        val intent = Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            `data` = Uri.fromParts(
                                "package", context.packageName, null
                            )
                        }
                        context.startActivity(intent)
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                viewModel.p(ShareDone.a)
                Unit
            }

            12 -> {
                val resources = firstCapture as DialogHost
                val launcher = secondCapture as ActivityResultLauncherHolder
                // DialogHost2 is an import alias here, and the view model's completion method in
                // this kind is o, not p.
                val viewModel = thirdCapture as DialogHost2
                val context = fourthCapture as Context
                val p0 = p1 as DialogState
                when (p0) {
                    is DialogTextState -> {
                        AnalyticsParams.w(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    is DialogRationaleState -> {
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            ShowIconSuccess(),
                            null,
                            20
                        )
                    }

                    // PermissionDeniedEvent.a is the state that triggers the permission request,
                    // not a denial handler.
                    PermissionDeniedEvent.a -> {
                        launcher.a(
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    }

                    DialogSettingsState.a -> {
                        val intent = Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            `data` = Uri.fromParts(
                                "package", context.packageName, null
                            )
                        }
                        context.startActivity(intent)
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                viewModel.o(DialogDone.a)
                Unit
            }

            13 -> {
                val resources = firstCapture as DialogHost
                val launcher = secondCapture as ActivityResultLauncherHolder
                val context = thirdCapture as Context
                // The context is third and the view model fourth here, unlike kind 6.
                val viewModel = fourthCapture as ErrorReportViewModel
                val p0 = p1 as ToastState
                when (p0) {
                    is ErrorSnackbarEvent -> {
                        AnalyticsParams.w(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    is ToastRationaleState -> {
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            ShowIconSuccess(),
                            null,
                            20
                        )
                    }

                    ToastRequestState.a -> {
                        launcher.a(
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    }

                    ToastSettingsState.a -> {
                        val intent = Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            `data` = Uri.fromParts(
                                "package", context.packageName, null
                            )
                        }
                        context.startActivity(intent)
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                viewModel.p(ToastDone.a)
                Unit
            }

            // This is the only kind whose first capture is the Context.
            14 -> {
                val context = firstCapture as Context
                val resources = secondCapture as DialogHost
                val origin = thirdCapture as String
                val navigationHost = fourthCapture as NavigationHost
                val p0 = p1 as LinkState
                when (p0) {
                    is OpenUrlInBrowserAction -> {
                        // The VIEW intent's data is p0.a parsed as a Uri. No scheme or format
                        // check is made, so a string with no matching handler fails in
                        // startActivity.
                        val intent = Intent().apply {
                            action = "android.intent.action.VIEW"
                            // requireNonNull adds a null check on the Uri returned by parse,
                            // throwing before the intent is started.
                            `data` =
                                Objects.requireNonNull<Uri?>(
                                    Uri.parse(
                                        p0.a
                                    )
                                )
                        }
                        context.startActivity(intent)
                    }

                    // When there is no link, only the captured origin is sent to
                    // AnalyticsParams.w, and the navigation host is still notified below.
                    LinkNoneState.a -> {
                        AnalyticsParams.w(
                            resources,
                            origin,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                // The completion goes to the captured navigation host rather than a view model,
                // after either case.
                navigationHost.n(LinkDone.a)
                Unit
            }

            15 -> {
                val resources = firstCapture as DialogHost
                val launcher = secondCapture as ActivityResultLauncherHolder
                val context = thirdCapture as Context
                // MenuState is an import alias. The event types are the menu states below, and
                // this kind completes through q.
                val viewModel = fourthCapture as SubPartnersReportViewModel
                val p0 = p1 as MenuState
                when (p0) {
                    is MenuTextState -> {
                        AnalyticsParams.w(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            null,
                            20
                        )
                    }

                    is MenuRationaleState -> {
                        DialogHost.b(
                            resources,
                            p0.a,
                            TaskDispatcher.A,
                            ShowIconSuccess(),
                            null,
                            20
                        )
                    }

                    // As in kinds 6, 10, 12 and 13, the request state only hands over the
                    // WRITE_EXTERNAL_STORAGE permission name.
                    MenuRequestState.a -> {
                        launcher.a("android.permission.WRITE_EXTERNAL_STORAGE")
                    }

                    MenuSettingsState.a -> {
                        val intent = Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            `data` = Uri.fromParts(
                                "package", context.packageName, null
                            )
                        }
                        context.startActivity(intent)
                    }

                    else -> {
                        Unreachable.a()
                        return null
                    }
                }
                // Reported after any of the four menu states, so each handled event yields exactly
                // one MenuDone.a.
                viewModel.q(MenuDone.a)
                Unit
            }

            // The library lambdas (kinds 0, 3, 4, 7, 8, 9, 11 and the last) stand in DispatchingLambda2Library.kt.
            else -> throw IllegalArgumentException("DispatchingLambda2 kind $kind")
        }
    }
}
