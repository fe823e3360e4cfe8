package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/*
 * The names the first commit's LoginViewModel (the route LoginRoute) uses and the build declares
 * under other names or not at all; LoginViewModel.kt imports them under the called names.
 */

/**
 * BaseViewModel as the login's head names it: the state and event types, the first state, a
 * default event handler and one coroutine context. The state maps to the login screen's ui state
 * (LoginState.toUiState); the launches run on the context's dispatcher (Dispatchers.IO: the
 * later of the two dispatchers added wins), the state on the main one.
 */
abstract class LoginBaseViewModel<S : LoginState, E>(
    savedStateHandle: SavedStateHandle,
    initialState: () -> S,
    // (a guess: the login's handler is empty, and nothing else names one)
    @Suppress("UNUSED_PARAMETER") defaultEventHandler: (E) -> Unit,
    context: CoroutineContext,
) : BaseViewModel<S, LoginUiState, Any>(
    savedStateHandle,
    initialState,
    { it.toUiState() },
    AppDispatchers(context),
) {
    /** What the screen sends (ReceiverDispatcher hands each event here). */
    abstract fun onEvent(event: E)

    /** The state now. */
    fun currentState(): S = state
}

/** The results delivered to the navigator under this key (ENABLE_QUICK_PASS_DIALOG_ACTION: the dialog's answer). */
fun Navigator.loginResultFlow(key: KeyMatcher): Flow<Any> = observe(key)

/** Back from the login screen: the navigator's back. */
fun LoginViewModel.loginNavigateBack() = navigator.back()

/**
 * The login's account preferences use case: the login reads nothing from it. (a guess: the first
 * commit's class is lost; the view model takes it and calls no member of it)
 */
class LoginAccountPreferencesUseCase

/*
 * The names the first commit's LoginViewModel (its sign-in launch) and CountryRegistrationViewModel
 * (its state updates) call and the build declares under other names or not at all; the
 * view models import them under the called names.
 */

// ---- LoginViewModel: the sign-in's viewModelScope.launchWithContext(launch, onError, dispatcher, onSuccess)

/**
 * The login's BaseViewModel (LoginViewModelParts's LoginBaseViewModel) with the sign-in's launch as the head
 * calls it.
 */
abstract class LoginLaunchBaseViewModel<S : LoginState, E>(
    savedStateHandle: SavedStateHandle,
    initialState: () -> S,
    defaultEventHandler: (E) -> Unit,
    context: CoroutineContext,
) : LoginBaseViewModel<S, E>(savedStateHandle, initialState, defaultEventHandler, context) {

    /**
     * Runs launch on dispatcher in the view model's launch: a failure goes to onError, onSuccess
     * runs after it. The launch's receiver is the sign-in itself (SignInLaunch); only
     * LoginViewModel extends this class.
     */
    protected fun CoroutineScope.launchWithContext(
        launch: suspend SignInLaunch.() -> Unit,
        onError: (Throwable) -> Unit,
        dispatcher: CoroutineDispatcher,
        onSuccess: () -> Unit,
    ): Job {
        val scope = this
        return this@LoginLaunchBaseViewModel.launch(dispatcher, onError) {
            launch.invoke(SignInLaunch(this@LoginLaunchBaseViewModel as LoginViewModel, scope))
            onSuccess()
        }
    }
}

/**
 * What the sign-in's launch calls: loginUseCase(login, password) there is the launch in its
 * compiled form, LoginFlowLambda (the loader on, the login use case, the credentials saved, then
 * the two-factor sheet, the quick-pass dialog or the dashboard, the loader off).
 */
class SignInLaunch internal constructor(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun loginUseCase(login: String, password: String) =
        LoginFlowLambda(viewModel, password, login)(scope)
}

// ---- CountryRegistrationViewModel: updateState { copy(...) } and LoadState.Success

/** The country sheet's load state as its head names it: Success, the countries are in. */
enum class CountryLoadState { Success }

/**
 * The country sheet's BaseViewModel (SiteCategoryAndCountrySheetParts's CountrySheetBaseViewModel) with the copy its
 * updateState lambdas call on their receiver.
 */
abstract class CountryRegistrationBaseViewModel<S : CountryRegistrationState, A, E : Any>(
    savedStateHandle: SavedStateHandle?,
    initialState: () -> S,
    reducer: (S) -> S,
    dispatchers: AppDispatchers,
) : CountrySheetBaseViewModel<S, A, E>(savedStateHandle, initialState, reducer, dispatchers) {

    /**
     * The state now, copied with the given search text; a loadState of Success turns the loader
     * off. (The state read here is the one updateState's update is given: where it changed
     * meanwhile, the update runs again.)
     */
    @Suppress("UNCHECKED_CAST")
    protected fun StateUpdateScope.copy(
        searchQuery: String = state.searchQuery,
        loadState: CountryLoadState? = null,
    ): S = state.copy(
        searchQuery = searchQuery,
        loading = if (loadState == CountryLoadState.Success) false else state.loading,
    ) as S
}
