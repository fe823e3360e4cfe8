package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/*
 * The gaps of the first commit's NotificationsSettingsViewModel. The file joins
 * most of its names by import aliases (file-local): NavigatorStorage Navigator, SavedStateStore
 * SavedStateHandle, ResourceProvider ResourceProvider3, NotificationStatusChecker
 * NotificationChannelChecker and FetchBlock InvokeDispatcher (its case 27 builds the first state
 * from both checkers and the saved state, as InvokeDispatcher itself imports the names),
 * SettingsStateMapper UiStateMapper (case 20 maps the state), InitialLoadCoroutine NotificationsLoader
 * (SwitchingFlowCollector kind 11's load, the same lambda under kind 0), InitialLoadCallback and
 * SettingsFlowErrorHandler the R8 copies of Throwable::printStackTrace (PrintStackTraceFunction10
 * and 18), BannerContent CookieMappers (the view model's scope), AnalyticsTracker AnalyticsParams,
 * LoggerHolder ErrorReport (the error logger ErrorHandler names logger; nothing in the file calls
 * it). Guesses: SettingsRepository2 is PushSettingsRepository, ResultChannel AuthSession and
 * CoroutineScopeHolder DeviceInfo: the three the push settings' requests need (the repository, the
 * authorization header and this device's id), which no other parameter gives; their bodies (the
 * load's and the updates' suspend lambdas) are lost, the built requests stand for them.
 */

/**
 * The store that keeps PUSH_TRACKING, reached lazily: trackingService.value is the push settings'
 * repository, whose store (settings) holds the preferences (tracker) (a guess: the first commit's
 * chain has these three hops, as SettingsEffectLambda case 1's settingsRepository.localSource.prefs).
 */
typealias AnalyticsWrapper = Lazy<PushSettingsRepository>

internal val PushSettingsRepository.settings: LoadViewModel get() = store

internal val LoadViewModel.tracker: SecurePreferences get() = preferences

internal fun SecurePreferences.track(key: String, value: Boolean) = putBoolean2(key, value)

/** SettingsEffectLambda case 1's hop from the lazy store to its repository. */
internal val Lazy<PushSettingsRepository>.settingsRepository: PushSettingsRepository get() = value

/** The view model's UI state: UiStateMapper case 20's. */
typealias NotificationsSettingsEvent = SettingsNotificationUiState

/** DispatcherPair.of: the state's and the work's dispatchers. */
internal object NotificationsDispatcherPair {
    fun of(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher) =
        AppDispatchers(stateDispatcher, launchDispatcher)
}

// ---- the parameters' members as the view model calls them

internal val NotificationsSettingsViewModel.repository: PushSettingsRepository get() = appSettings

internal val NotificationsSettingsViewModel.session: AuthSession get() = resultHandler

internal val NotificationsSettingsViewModel.deviceInfo: DeviceInfo get() = scope

internal fun NotificationPermissionChecker.isNotificationPermissionGranted(): Boolean = isAllowed()

/** observeResult (the VM imports it under that name; AffiliateLinksViewModel keeps a private one of its own). */
internal fun Navigator.observeDialogResult(key: KeyMatcher): Flow<Any> = observe(key)

internal fun Navigator.navigateUp(result: NavigationResult?) = back(result)

internal fun AnalyticsEventTracker.track(name: String, params: Map<String, Any?>) = logEvent(name, params)

internal fun NotificationsSettingsViewModel.getState(): NotificationsSettingsState = state

/** ActionDialogResultLambda's effect: posted to the screen. */
internal fun NotificationsSettingsViewModel.postAction(effect: SettingsEffect) = postSideEffect(effect)

// ---- the launches (the first commit's CoroutineLauncher.launchWithContext, block named launchInitial)

/** A launch with the error handler, the completion callback and the block (context at its default). */
internal fun CoroutineLauncher.Companion.launchCatching(
    scope: CoroutineScope,
    onError: (Throwable) -> Any?,
    onCompletion: (() -> Any?)? = null,
    launchInitial: suspend CoroutineScope.() -> Unit,
): Job = launchWithContext(scope, { onError(it) }, onCompletion?.let { completion -> { completion(); Unit } }, block = launchInitial)

/** The same with a block that takes no scope (NotificationsLoader's). */
internal fun CoroutineLauncher.Companion.launchCatching(
    scope: CoroutineScope,
    onError: (Throwable) -> Any?,
    onCompletion: (() -> Any?)? = null,
    launchInitial: suspend () -> Unit,
): Job = launchWithContext(scope, { onError(it) }, onCompletion?.let { completion -> { completion(); Unit } }, block = { launchInitial() })

/** Collects flow in scope, a failure to onError (a plain or a suspending handler). */
internal fun CoroutineLauncher.Companion.launchInWithErrorHandling(flow: Flow<*>, scope: CoroutineScope, onError: Any): Job =
    ReportsSettingsLaunchers.launchCollectingFlow(flow, scope, onError)

// ---- the init's and the actions' lambdas

/** The dialog's result handed to ActionDialogResultLambda. */
internal fun ActionDialogResultLambda(viewModel: NotificationsSettingsViewModel, completion: Any?): suspend (Any?) -> Unit {
    val handler = ActionDialogResultLambda(viewModel)
    return { handler(it as ActionDialog.Result) }
}

/** The device switch's update: SettingsEffectLambda case 1 (kind 1). */
internal fun SettingsUpdateCoroutine(viewModel: NotificationsSettingsViewModel, isEnabled: Boolean, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    SettingsEffectLambda(viewModel, isEnabled, kind)

/** One push type's update: ToggleActionLambda kind 2 (the type's id, its new value). */
internal fun PushSettingUpdateCoroutine(viewModel: NotificationsSettingsViewModel, id: Int, isChecked: Boolean, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit {
    val toggle = ToggleActionLambda(kind, id, isChecked, viewModel)
    return { toggle() }
}

/**
 * The updates' completion: ActionInvoker3, whose owner the first commit types as this view model;
 * its reset event (flag 0) turns loading off (a guess: the event's kind, 29 or 28, can't be read;
 * CapturedActionFunction case 3 keeps loading on an error, so the completion ends it).
 */
internal fun ErrorHandlerFn(viewModel: NotificationsSettingsViewModel, kind: Int): () -> Any? =
    ActionInvoker3(FeedViewModel { event ->
        val loading = (event as FeedEvent.ResetEvent).flag.toInt() != 0
        viewModel.stateHolder.state.update { it.copy(loading = loading) }
    }, kind)

/**
 * A push type's failed update (declared nowhere): the request error shown, as ToggleActionLambda
 * shows a refused one (a guess: the type and value it captures are not used).
 */
@Suppress("UNUSED_PARAMETER")
internal fun PushSettingToggleCallback(viewModel: NotificationsSettingsViewModel, id: Int, isChecked: Boolean): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.postSideEffect(ShowSettingsMessage(viewModel.resourceProvider.getString(R.string.request_error)))
}

// ---- the load (SwitchingFlowCollector kind 11's NotificationsLoader and SettingsDashboardLoader)

/** The push types and this device's switch fetched into the state. */
internal suspend fun NotificationsSettingsViewModel.loadPushSettings() {
    val pushList = repository.getPushTypes(session.getAuthorizationHeader())
    val tracking = repository.store.preferences.getPrefs().getBoolean("PUSH_TRACKING", true) &&
        notificationManager.areNotificationsEnabledOnAllChannels()
    stateHolder.state.update {
        it.copy(loading = false, shimmers = false, pushTrackingChecked = tracking, pushList = pushList,
            initialPushTrackingChecked = tracking, initialPushCheckedList = pushList)
    }
}

/** A failed load: loading and shimmers off, the request error shown. */
internal fun NotificationsSettingsViewModel.onLoadError(error: Throwable) {
    stateHolder.state.update { it.copy(loading = false, shimmers = false) }
    postSideEffect(ShowSettingsMessage(resourceProvider.getString(R.string.request_error)))
}
