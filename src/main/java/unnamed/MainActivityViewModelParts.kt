package unnamed

import com.dordenex.core.models.MobileServices
import com.dordenex.ui_common.emitDoubleCheckedConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/*
 * MainActivity's view model (the build's SettingsViewModel) as the first commit's compiled
 * lambdas read it: ViewModelLambda (its init's six lambdas), DelayedUpdateLambda and
 * SettingsCoroutine. Its own class was lost; what they call is joined here to the build's classes.
 */

/**
 * The event BearerTokenRequester posts once the two-factor answer's tokens are saved, and the
 * starter (AppUpdateNavigationLambda) on a signed-in start: one "signed in" event, on which the
 * view model sends the device's push token (ViewModelLambda case 0, DelayedUpdateLambda kind 0).
 */
typealias HeaderKeys = RefreshEvent

/**
 * The other event of the view model's events (ViewModelLambda case 0 calls onReset on it), imported
 * there as ResetEvent: the tree's ResetEvent is the report defaults screen's. Nothing in the tree
 * posts it (a guess: a session reset, on which the state starts again).
 */
data object MainResetEvent : UiEvent

/** MainActivity's state, as ViewModelLambda names it: SettingsState (DefinitionLambda2 case 19 maps it to SettingsUiState). */
typealias ScreenState = SettingsState

/**
 * SettingsState's copy as the compiled code calls it: mask bit 0 keeps triggered, bit 1 enabled,
 * bit 2 navigationState and bit 3 visible (ViewModelLambda case 4 passes 11: only the navigation
 * state changes); the values given are enabled, navigationState and visible.
 */
fun SettingsState.Companion.copyWith(
    state: SettingsState,
    enabled: Boolean,
    navigationState: NavigationState,
    visible: Boolean,
    mask: Int,
): SettingsState = SettingsState(
    state.triggered,
    if (mask and 2 != 0) state.enabled else enabled,
    if (mask and 4 != 0) state.navigationState else navigationState,
    if (mask and 8 != 0) state.visible else visible,
)

/** The state copied with some of its flags (StateChange, StateUpdate and the connection). */
fun SettingsState.copy(
    triggered: Boolean = this.triggered,
    enabled: Boolean = this.enabled,
    visible: Boolean = this.visible,
): SettingsState = SettingsState(triggered, enabled, navigationState, visible)

/**
 * A change of MainActivity's state by kind (DelayedUpdateLambda kind 1: 4, two seconds later 5).
 * Their bodies are lost (a guess: 4 sets triggered and 5 clears it, a flag shown for two seconds).
 */
class StateChange(private val kind: Int) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState = when (kind) {
        4 -> state.copy(triggered = true)
        5 -> state.copy(triggered = false)
        // 21 (SettingsCoroutine's updateAndRefreshBlock, before refresh): a guess, the
        // no-connection flag cleared before the connection is checked again.
        else -> state.copy(visible = false)
    }
}

/** SettingsCoroutine's one-argument StateUpdate: a change of MainActivity's state by kind (StateChange). */
fun StateUpdate(kind: Int): StateChange = StateChange(kind)

/** What a save ends in (ViewModelLambda case 2 shows a message for each). */
sealed interface SaveOutcome

data object SaveSuccess : SaveOutcome

data object SaveFailure : SaveOutcome

/** The messages case 2 emits for a save's outcome. */
data object SuccessMessage

data object FailureMessage

/**
 * The save results the view model shows (saveService.results.flow). What posted them is lost (a
 * guess: no class of the tree saves for MainActivity, so none posts here).
 */
class SaveResults {
    val flow: SharedFlow<SaveOutcome> = MutableSharedFlow<SaveOutcome>().asSharedFlow()
}

class SaveService {
    val results = SaveResults()
}

/**
 * The connection as the view model collects it (stateSource.getState(): BooleanActionLambda kind 4
 * stores its opposite): the active network's internet capability, checked again through
 * ConnectionObserverImpl (emitDoubleCheckedConnection) when it reports a connection.
 */
class ConnectionStateSource(private val observer: ConnectionObserverImpl) {
    fun getState(): Flow<Boolean> = flow { emitDoubleCheckedConnection(observer.checkConnection(), observer) }
}

/**
 * DelayedUpdateLambda kind 0's pending query: the device's push token (loader, PushTokenSource)
 * for its mobile services (params, SourceData), as RegistrationInteractor loads it.
 */
class PushTokenQuery(val loader: PushTokenSource, val params: SourceData)

/** The mobile services the push token is loaded for. */
fun SourceData.provide(): MobileServices = current()

/** The mobile services' store as DelayedUpdateLambda reads it (session.store.current().value). */
val SourceWrapper.store: SourceData get() = source

/** The token sent for the mobile services' id: PushTokenSync, as the messaging services call it. */
suspend fun PushTokenSync.send(id: Int, token: String) = syncPushToken(id, token)

/** DelayedUpdateLambda as ViewModelLambda builds it (owner, completion, kind): its body on the owner. */
@Suppress("UNUSED_PARAMETER")
fun DelayedUpdateLambda(owner: SettingsViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { DelayedUpdateLambda(kind, owner).invoke(this) }

/** The first commit's CoroutineLauncher members as ViewModelLambda calls them. */
object CoroutineLaunchers {
    /**
     * launchWithContext in its compiled default-argument form (scope, onError, onCompletion,
     * context, block, mask 6: onCompletion and the context, Dispatchers.Default, at their defaults).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onCompletion: Any?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, onError, onCompletion, context, block, mask)

    /** The first commit's CoroutineLauncher.launchCatching, onError a compiled suspend lambda taking the Throwable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchCatching(flow: Flow<*>, scope: CoroutineScope, onError: Any): Job =
        CoroutineLauncher.launchCatching(flow as Flow<Any?>, scope, onError as suspend (Throwable) -> Unit)
}

/** The view model's scope (androidx.lifecycle's viewModelScope). */
object RuntimeUtils {
    @JvmStatic
    fun viewModelScope(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = CookieMappers.getViewModelScope(viewModel)
}

/**
 * ViewModelLambda case 0's error handler, the second argument of its launchWithContext (a guess:
 * Throwable.printStackTrace, as the other launches of that form pass; the decompiler read it as
 * the Main dispatcher).
 */
object MainDispatcher {
    val main: (Throwable) -> Unit = Throwable::printStackTrace
}

/** onEach with a compiled suspend lambda (a SuspendLambda of arity 2), as the first commit passes it. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onEach(action: (Any?, Any?) -> Any?): Flow<T> =
    onEach(action as suspend (T) -> Unit)

/** The view model's state holder, by the name BooleanActionLambda kind 4 reads. */
val SettingsViewModel.stateHolder: UiStateHolder<SettingsState> get() = uiState

/** BooleanActionLambda kind 4's flag (the decompiler's clipboardAutoCopy): the no-connection flag, visible. */
fun SettingsState.copy(clipboardAutoCopy: Boolean): SettingsState = copy(visible = clipboardAutoCopy)
