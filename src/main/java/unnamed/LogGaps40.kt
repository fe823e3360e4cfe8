package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names the first commit's LoginViewModel (its sign-in launch) and CountryRegistrationViewModel
 * (its state updates) call and the build declares under other names or not at all (s40 log); the
 * view models import them under the called names.
 */

// ---- LoginViewModel: the sign-in's viewModelScope.launchWithContext(launch, onError, dispatcher, onSuccess)

/**
 * The login's BaseViewModel (LogGaps38's LogBaseViewModel) with the sign-in's launch as the head
 * calls it.
 */
abstract class Log40BaseViewModel<S : LoginState, E>(
    savedStateHandle: SavedStateHandle,
    initialState: () -> S,
    defaultEventHandler: (E) -> Unit,
    context: CoroutineContext,
) : LogBaseViewModel<S, E>(savedStateHandle, initialState, defaultEventHandler, context) {

    /**
     * Runs launch on dispatcher in the view model's launch: a failure goes to onError, onSuccess
     * runs after it. The launch's receiver is the sign-in itself (Log40LoginLaunch); only
     * LoginViewModel extends this class.
     */
    protected fun CoroutineScope.launchWithContext(
        launch: suspend Log40LoginLaunch.() -> Unit,
        onError: (Throwable) -> Unit,
        dispatcher: CoroutineDispatcher,
        onSuccess: () -> Unit,
    ): Job {
        val scope = this
        return this@Log40BaseViewModel.launch(dispatcher, onError) {
            launch.invoke(Log40LoginLaunch(this@Log40BaseViewModel as LoginViewModel, scope))
            onSuccess()
        }
    }
}

/**
 * What the sign-in's launch calls: loginUseCase(login, password) there is the launch in its
 * compiled form, LoginFlowLambda (the loader on, the login use case, the credentials saved, then
 * the two-factor sheet, the quick-pass dialog or the dashboard, the loader off).
 */
class Log40LoginLaunch internal constructor(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun loginUseCase(login: String, password: String) =
        LoginFlowLambda(viewModel, password, login)(scope)
}

// ---- CountryRegistrationViewModel: updateState { copy(...) } and LoadState.Success

/** The country sheet's load state as its head names it: Success, the countries are in. */
enum class Log40LoadState { Success }

/**
 * The country sheet's BaseViewModel (ScGaps38's ScCountryBaseViewModel) with the copy its
 * updateState lambdas call on their receiver.
 */
abstract class Log40CountryBaseViewModel<S : CountryRegistrationState, A, E : Any>(
    savedStateHandle: SavedStateHandle?,
    initialState: () -> S,
    reducer: (S) -> S,
    dispatchers: AppDispatchers,
) : ScCountryBaseViewModel<S, A, E>(savedStateHandle, initialState, reducer, dispatchers) {

    /**
     * The state now, copied with the given search text; a loadState of Success turns the loader
     * off. (The state read here is the one updateState's update is given: where it changed
     * meanwhile, the update runs again.)
     */
    @Suppress("UNCHECKED_CAST")
    protected fun StateUpdateScope.copy(
        searchQuery: String = state.searchQuery,
        loadState: Log40LoadState? = null,
    ): S = state.copy(
        searchQuery = searchQuery,
        loading = if (loadState == Log40LoadState.Success) false else state.loading,
    ) as S
}
