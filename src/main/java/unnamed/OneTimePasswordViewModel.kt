package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.AuthRepository as BearerTokenRequester
import unnamed.AnalyticsParams as AnalyticsTracker
import unnamed.ConfigStore as AppConfigSource
import unnamed.DispatcherProvider as RouterHolder
import unnamed.AffiliateRouteHolder as NavigationHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import unnamed.OneTimePasswordBaseViewModel as BaseViewModel
import unnamed.oneTimePasswordStateLambda as StoreLambda
import unnamed.oneTimePasswordModuleDefinitions as ModuleDefinitions
import unnamed.oneTimePasswordResendLambda as OpsLambda
import unnamed.submitOneTimePasswordAction as SubmitOneTimePasswordAction
import unnamed.oneTimePasswordLaunchRequest as launchRequest
import unnamed.MultiCaseTask as ToolbarAction

class OneTimePasswordViewModel(
    private val navigator: Navigator,
    private val repository: AppConfigSource,
    val store: ParameterStore,
    val resourceProvider: ResourceProvider,
    private val route: BearerTokenRequester,
    private val analytics: AnalyticsTracker,
    val errorHandler: RouterHolder,
    private val codeSender: NavigationHost
) : BaseViewModel(
    store,
    StoreLambda(store, 6),
    ModuleDefinitions(19),
    BaseItem.dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    fun onAction(action: OneTimePasswordAction) {
        when (action) {
            OneTimePasswordBackClicked -> close()
            ResendCodeClicked -> {
                viewModelScope.launchRequest(
                    function = ModuleDefinitions(20),
                    execute = OpsLambda(this, null, 5)
                )
            }

            // Case 16 of CallbackFunction3, which expects a Throwable, turns a BadRequestException
            // into the wrong-code error text.
            ConfirmCodeClicked -> viewModelScope.launchRequest(
                function = CallbackFunction3(this, 16),
                catch = ToolbarAction(this, 12),
                execute = SubmitOneTimePasswordAction(this, null)
            )

            is CodeChanged -> {
                val value = action.code
                // Editing the code clears any earlier error text. The new value is also saved
                // under "ONE_TIME_PASSWORD_VALUE".
                stateHolder.flow.update { (it as ProfileSpec).copy(value = value, errorText = "") }
                store.save(value, "ONE_TIME_PASSWORD_VALUE")
            }
        }
    }

    /**
     * The head ServiceFactory2 (case 4) and the tests call: the config store and the dispatchers,
     * which the view model reads nowhere, are made here (a guess: the first commit's factory took
     * them from Koin); codeSender is the route a deep link asked for before sign-in.
     */
    constructor(
        navigator: Navigator,
        store: ParameterStore,
        resourceProvider: ResourceProvider,
        route: BearerTokenRequester,
        analytics: AnalyticsTracker,
        codeSender: NavigationHost = NavigationHost(),
    ) : this(navigator, AppConfigSource(), store, resourceProvider, route, analytics, RouterHolder(), codeSender)

    /** The sheet's back: the navigator goes back. */
    fun close() = navigator.back()

    /** OpsLambda kind 5's body: the code is sent again. */
    suspend fun resendCode() = route.resendTwoFactorCode()

    /**
     * SubmitOneTimePasswordAction's body: the loader is on while the code is checked; a right code
     * logs the sign-in and opens the main screen (with a route a deep link kept, over it).
     */
    suspend fun submitCode() {
        stateHolder.state.update { it.copy(isLoading = true) }
        val result = route.confirmTwoFactor(state.value.trim())
        stateHolder.state.update { it.copy(isLoading = false) }
        if (result.success) {
            analytics.tracker.logEvent("login_done")
            navigator.openMainScreen(codeSender)
        }
    }
}
