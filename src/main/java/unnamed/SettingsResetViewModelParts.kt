@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/*
 * The names the first commit's settings menu view model (SettingsResetViewModel, the route
 * SettingsMenuRoute) uses and the build declares under other names or not at all.
 */

// ---- The view model's parameters.

/** The settings source of the menu's first state: the app's config (the testers' logins) and context. */
typealias SettingsSource = GsonContextHolder

/** The analytics the menu's rows log to. */
typealias EventTracker = AnalyticsParams

/**
 * What the menu's PIN and biometry status is read from: the quick password's preferences (the
 * store both callback flows watch) and the device's biometry.
 */
class AuthStateHolder(val quickPass: QuickPassHandler, val biometry: BiometryAvailability) {
    val settings: AuthStateHolder get() = this
    val source: AuthStateHolder get() = this
    val store: PreferenceStore get() = quickPass.preferences
}

/**
 * What the menu collects into its state through SettingsItemsUpdate (BooleanActionLambda kind 5):
 * the authenticator's status from its cache (source.cache.flow: AuthenticatorStatusCache.kt), which
 * the authenticator's turning on and off updates. (a guess: the first commit's flow source is lost;
 * its one Boolean is taken for the authenticator row's status, which nothing else in the menu's
 * state feeds.)
 */
class SettingsFlows(val source: AuthenticatorLocalDataSource)

// ---- The BaseViewModel head.

/**
 * The menu's first state: the test section for the config's testers, the PIN and biometry status
 * read now (the combined preference flows replace it on each change), the app's version, the
 * update messages. The push notifications and themes rows show (as the menu showed them); the
 * authenticator reads as not connected until SettingsFlows' status arrives.
 */
fun SettingsInitialState(
    settingsSource: SettingsSource,
    authRepository: AuthRepository,
    resourceProvider: ResourceProvider3,
    sourceWrapper: SourceWrapper,
    sourceHolder: SecurityStateFactory,
): () -> SettingsMainState = {
    val common = settingsSource.secondaryLazy.value as CommonConfig2
    val context = settingsSource.context
    SettingsMainState(
        pinCodeEnabled = true,
        themesEnabled = true,
        testSectionEnabled = common.loginsForTesting.contains(authRepository.getCredentials().login),
        authenticatorConnected = false,
        pinCodeAndBiometryStatus = sourceHolder().status,
        appVersion = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty(),
        isLoading = false,
        clickCount = 0,
        isUpdateAvailable = false,
        checkForUpdateLoading = false,
        noUpdatesMessage = resourceProvider.getString(R.string.settings_no_updates),
        updateErrorMessage = resourceProvider.getString(R.string.request_error),
    )
}

/** The menu's state mapper: UiStateMapper case 19 (SettingsMainState to its rows). */
typealias SettingsStateMapper = UiStateMapper

/** The view model's dispatchers: the state's, then the launches'. */
object DispatcherPair {
    fun of(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher) =
        AppDispatchers(stateDispatcher, launchDispatcher)
}

// ---- The init's and onEvent's launches.

fun ViewModelScopes.getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * The compiled launchWithContext (scope, onError, onCompletion, context, block, mask): FlowActionLambdaParts's
 * six-argument launch, its error handler any one-argument function (ModuleLambda case 16).
 */
fun CoroutineLauncher.Companion.launchSafely(
    scope: CoroutineScope,
    onError: Function1<*, *>,
    onCompletion: (() -> Unit)?,
    context: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
): Job = CoroutineLauncher.launch(scope, onError as (Throwable) -> Unit, onCompletion, context, block, mask)

/** The same launch with the context given (the reset taps' timed job on IO). */
fun CoroutineLauncher.Companion.launchTimed(
    scope: CoroutineScope,
    onError: Function1<*, *>,
    onCompletion: (() -> Unit)?,
    context: CoroutineContext,
    block: suspend (Any?) -> Any?,
): Job = launchWithContext(scope, onError as (Throwable) -> Unit, onCompletion, context) { block(this) }

/** A flow collected in scope, its upstream errors to onError (as NotificationsSettingsViewModelParts's launchInWithErrorHandling). */
fun CoroutineLauncher.Companion.launchInScope(flow: Flow<*>, scope: CoroutineScope, onError: Any): Job =
    ReportsSettingsLaunchers.launchCollectingFlow(flow, scope, onError)

/** The menu's coroutines in their compiled form (owner, completion, variant): SettingsUpdateCoroutine's bodies. */
fun SettingsUpdateCoroutine(owner: SettingsResetViewModel, completion: Continuation<*>?, variant: Int): suspend CoroutineScope.() -> Unit =
    { SettingsUpdateCoroutine(owner, variant).run() }

/** The settings flow's values into the state: BooleanActionLambda kind 5. */
fun SettingsItemsUpdate(viewModel: SettingsResetViewModel, completion: Continuation<*>?, kind: Int): suspend (Boolean) -> Unit =
    BooleanActionLambda(viewModel, completion as StarContinuation?, kind) as suspend (Boolean) -> Unit

/** Kind 5's copy: the flow's Boolean is the authenticator row's status (see SettingsFlows). */
fun SettingsMainState.copy(notificationChecked: Boolean): SettingsMainState = copy(authenticatorConnected = notificationChecked)

/** A Boolean preference as a callback flow: MultiCaseSuspendLambda's last case (29). */
fun PreferenceChangeProducer(store: PreferenceStore, key: String, completion: Continuation<*>?, kind: Int): suspend ProducerScope<Boolean>.() -> Unit =
    MultiCaseSuspendLambda(store, key, completion as Continuation<Any?>?, kind) as suspend ProducerScope<Boolean>.() -> Unit

/** Both preferences' values combined into the PIN and biometry status, read as the security screen reads it. */
fun CombineTransform(holder: AuthStateHolder, completion: Continuation<*>?): suspend (Boolean, Boolean) -> PinCodeAndBiometryStatus =
    { _, _ -> SecurityStateFactory(holder.quickPass, holder.biometry)().status }

/** The status into the state: MultiStepSuspendLambda variant 17. */
fun SecurityStateUpdate(viewModel: SettingsResetViewModel, completion: Continuation<*>?, variant: Int): suspend (PinCodeAndBiometryStatus) -> Unit =
    MultiStepSuspendLambda(viewModel, completion as Continuation<Any?>?, variant) as suspend (PinCodeAndBiometryStatus) -> Unit

/** The combined flow's error handler: Throwable.printStackTrace as a suspend function. */
typealias SecurityErrorHandler = PrintStackTraceFunction4

/** The test section's launch's error handler: Throwable.printStackTrace. */
typealias ResetErrorHandler = PrintStackTraceFunction10

/** An analytics event's one parameter (the tracker it is logged to comes along). */
fun CollectionUtils.mapOfEntry(key: String, value: Any?, tracker: AnalyticsEventTracker): Map<String, Any?> = mapOf(key to value)

fun AnalyticsEventTracker.trackEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)

// ---- What SettingsUpdateCoroutine reads of its owner.

fun SettingsResetViewModel.getState2(): SettingsMainState = state

val SettingsResetViewModel.updateChecker: UpdateAvailability
    get() = UpdateAvailability(reportsRepository)

/** The config as the test section's check reads it (sessionStore.settings.source.load()). */
val GsonContextHolder.settings: GsonContextHolder get() = this
val GsonContextHolder.source: GsonContextHolder get() = this
fun GsonContextHolder.load(): CommonConfig2 = secondaryLazy.value as CommonConfig2

/** The logins the test section opens for. */
val CommonConfig2.testSectionUsers: List<String> get() = loginsForTesting

/** The signed-in partner's id as the testers' list holds it: the login. */
val UserCredentials.userId: String get() = login
