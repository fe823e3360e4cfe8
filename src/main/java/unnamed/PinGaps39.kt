package unnamed

import kotlin.coroutines.CoroutineContext

/*
 * The names the first commit's PinCodeViewModel.kt calls where the build holds the thing under
 * another name or form (s39 pin). Joined in the file by import aliases (its head's types: see its
 * imports) and the pin-prefixed declarations below, imported there under the called names. The
 * dialog results are NtfGaps38's observeDialogResult; SecurePreferences' repository, dataSource,
 * preferences, getString, putString, putBoolean and remove are RpGaps37's, RcGaps36's, TrGaps36's
 * and DashboardSettingsContract's.
 */

/**
 * BaseViewModel as the PIN code's head calls it: its state and ui state (the effects are the auth
 * screens' AuthEvent), the session holder first where the other heads pass the saved state (the view
 * model keeps none), the first state, the ui mapper and one coroutine context. Main.immediate + IO
 * is the IO context (the later interceptor wins): the work runs on it, the ui state on
 * Main.immediate. (ProBaseViewModel and LogBaseViewModel take a saved state first.)
 */
internal abstract class PinBaseViewModel<S : Any, U>(
    @Suppress("UNUSED_PARAMETER") sessionHolder: AffiliateRouteHolder,
    initialState: () -> S,
    reducer: (S) -> U,
    context: CoroutineContext,
) : BaseViewModel<S, U, AuthEvent>(
    null,
    initialState,
    reducer,
    AppDispatchers(context),
)

/** The view model's state holder (its stateFlow the state). */
internal val PinCodeViewModel.pinStateStore: UiStateHolder<PinCodeState> get() = stateHolder

/** The quick pass store as its repository and data source (quickPassStore.repository, preferenceStorage.repository.dataSource). */
val QuickPassHandler.pinRepository: QuickPassHandler get() = this
val QuickPassHandler.pinDataSource: QuickPassHandler get() = this

/** The offer counters (SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER). */
val QuickPassHandler.pinCounterPreferences: CounterPreferences get() = localDataSource.counterPreferences

fun QuickPassHandler.pinIsQuickPassEnabled(): Boolean = hasQuickPass()

/** Sign-in by biometry on or off (biometryPreference.setEnabled). */
fun QuickPassHandler.pinSetEnabled(enabled: Boolean) = setBiometryEnabled(enabled)

val LoginResult.pinIsTwoFactorRequired: Boolean get() = twoFactorRequired
val LoginResult.pinIsSuccess: Boolean get() = success

/** An analytics event by name (analytics.logger.log). */
fun AnalyticsEventTracker.pinLog(name: String) = logEvent(name)

/** Whether the typed PIN decrypts the stored quick password to the user's password. */
fun QuickPasswordChecker.pinCheck(pinCode: String, password: String): Boolean = checkQuickPassword(pinCode, password)

/** PinCodeResetEffect's owner.stateSink and owner.analytics (private in the view model's head). */
internal val PinCodeViewModel.pinStateSink: SecurityPrefsCleaner get() = resetStateSink
internal val PinCodeViewModel.pinAnalytics: AnalyticsParams get() = resetAnalytics
