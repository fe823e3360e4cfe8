package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MainActivity's view model: it takes the activity's actions and holds the navigation state that
 * the App composable shows. Koin's definition (DefinitionLambda2 case 18, AppDefinitionFactory 12)
 * passes its dependencies. Its init starts the first commit's lambdas (ViewModelLambda): the app's
 * events (case 0), the connection (1), the save results (3), the navigation state into uiState (4)
 * and the log of each screen shown (5).
 */
class SettingsViewModel(
    val navigator: Navigator,
    val deepLinkResolver: DeepLinkResolver?,
    val analytics: AnalyticsParams,
    /** The app's event hub (ConnectionObserver): RefreshEvent / HeaderKeys after sign-in. */
    val events: ConnectionObserver,
    val stateSource: ConnectionStateSource,
    val saveService: SaveService,
    val pendingQuery: PushTokenQuery,
    val session: SourceWrapper,
    val sender: PushTokenSync,
) : ViewModel() {

    val navigationState = navigator.state

    /** MainActivity's state (SettingsState): no flag set, the navigation state shown. */
    val uiState = UiStateHolder(SettingsState(false, false, navigator.state.value, false))

    private val messageFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The messages emitted for the save results (SuccessMessage, FailureMessage). */
    val messages: SharedFlow<Any> = messageFlow.asSharedFlow()

    init {
        events.events.onEach(ViewModelLambda(this, null, 0)).launchIn(viewModelScope)
        CoroutineLaunchers.launchCatching(stateSource.getState().onEach(BooleanActionLambda(this, null, 4)), viewModelScope, ViewModelLambda(this, null, 1))
        CoroutineLaunchers.launchCatching(saveService.results.flow.onEach(ViewModelLambda(this, null, 2)), viewModelScope, ViewModelLambda(this, null, 3))
        navigationState.onEach(ViewModelLambda(this, null, 4)).launchIn(viewModelScope)
        // Every change of the route on screen is logged: a route, not a missing one, also goes to
        // analytics as screen_view with its class names.
        navigationState.map { it.getCurrentEntry() }.distinctUntilChanged()
            .onEach(ViewModelLambda(this, null, 5))
            .launchIn(viewModelScope)
    }

    fun updateState(change: (SettingsState) -> SettingsState) = uiState.state.update(change)

    fun emitMessage(message: Any) {
        messageFlow.tryEmit(message)
    }

    /** ViewModelLambda case 0's ResetEvent (a guess: the state starts again, on the route shown). */
    fun onReset() {
        uiState.state.value = SettingsState(false, false, navigator.state.value, false)
    }

    /** SettingsCoroutine's refresh (a guess: the connection checked again into the no-connection flag). */
    fun refresh() {
        CoroutineLaunchers.launchCatching(stateSource.getState().onEach(BooleanActionLambda(this, null, 4)), viewModelScope, ViewModelLambda(this, null, 1))
    }

    fun onAction(action: MainActivityAction) {
        when (action) {
            is IntentReceived -> viewModelScope.launch { deepLinkResolver?.handleIntent(action.intent) }
            is ConfigurationChanged -> Unit
        }
    }

    fun dispatch(action: MainActivityAction) = onAction(action)
}
