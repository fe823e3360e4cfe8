package unnamed

import kotlin.coroutines.CoroutineContext

/*
 * The names the first commit's PinCodeViewModel.kt calls where the build holds the thing under
 * another name or form. Joined in the file by import aliases (its head's types: see its
 * imports) and the declarations below, imported there under the called names. The
 * dialog results are NotificationsSettingsViewModelParts's observeDialogResult; SecurePreferences' repository, dataSource,
 * preferences, getString, putString, putBoolean and remove are SiteSettingSaveLambdaParts's, FlowActionLambdaParts's, TranslationsLoaderParts's
 * and DashboardSettingsContract's.
 */

/**
 * BaseViewModel as the PIN code's head calls it: its state and ui state (the effects are the auth
 * screens' AuthEvent), the session holder first where the other heads pass the saved state (the view
 * model keeps none), the first state, the ui mapper and one coroutine context. Main.immediate + IO
 * is the IO context (the later interceptor wins): the work runs on it, the ui state on
 * Main.immediate. (PromoMaterialBaseViewModel and LoginBaseViewModel take a saved state first.)
 */
internal abstract class PinCodeBaseViewModel<S : Any, U>(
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
internal val PinCodeViewModel.pinCodeStateStore: UiStateHolder<PinCodeState> get() = stateHolder

/** The quick pass store as its repository and data source (quickPassStore.repository, preferenceStorage.repository.dataSource). */
val QuickPassHandler.pinCodeQuickPassRepository: QuickPassHandler get() = this
val QuickPassHandler.pinCodeDataSource: QuickPassHandler get() = this

/** The offer counters (SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER). */
val QuickPassHandler.pinCodeCounterPreferences: CounterPreferences get() = localDataSource.counterPreferences

fun QuickPassHandler.pinCodeIsQuickPassEnabled(): Boolean = hasQuickPass()

/** Sign-in by biometry on or off (biometryPreference.setEnabled). */
fun QuickPassHandler.pinCodeSetEnabled(enabled: Boolean) = setBiometryEnabled(enabled)

val LoginResult.pinCodeIsTwoFactorRequired: Boolean get() = twoFactorRequired
val LoginResult.pinCodeIsSuccess: Boolean get() = success

/** An analytics event by name (analytics.logger.log). */
fun AnalyticsEventTracker.pinCodeLog(name: String) = logEvent(name)

/** Whether the typed PIN decrypts the stored quick password to the user's password. */
fun QuickPasswordChecker.pinCodeCheck(pinCode: String, password: String): Boolean = checkQuickPassword(pinCode, password)

/** PinCodeResetEffect's owner.stateSink and owner.analytics (private in the view model's head). */
internal val PinCodeViewModel.pinCodeStateSink: SecurityPrefsCleaner get() = resetStateSink
internal val PinCodeViewModel.pinCodeAnalytics: AnalyticsParams get() = resetAnalytics
