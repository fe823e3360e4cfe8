// The head adds two dispatchers (Main.immediate + IO: IO, the right one, replaces the left), which
// the library marks an error.
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import com.dordenex.analytics.api.EventTypeEnum
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.auth.core.navigation.RestorePasswordRoute
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.SavedStateHandle as SavedStateStore
import unnamed.Navigator as PostLoginNavigator
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.LoginAccountPreferencesUseCase as GetAccountPreferencesUseCase
import unnamed.AnalyticsEventTracker as AppsFlyerHelper
import unnamed.AffiliateRouteHolder as NavigationHost
import unnamed.LoginLaunchBaseViewModel as BaseViewModel
import unnamed.launchCatchingIn as launchCollectingFlow
import unnamed.loginResultFlow as resultFlow
import unnamed.loginNavigateBack as navigateBack

/**
 * Drives the login screen: LoginEvent values from the UI go through onEvent, which edits
 * LoginState via stateHolder, calls the use cases and navigates through postLoginNavigator.
 * appConfigSource is not kept as a property; it is read only in init.
 */
class LoginViewModel(
    private val savedStateHandle: SavedStateStore,
    private val postLoginNavigator: PostLoginNavigator,
    private val loginUseCase: LoginUseCase,
    private val credentialsValidator: CredentialsValidator,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val getAccountPreferencesUseCase: GetAccountPreferencesUseCase,
    private val workStatusChecker: AuthRepository,
    private val analyticsManager: AppsFlyerHelper,
    appConfigSource: ConfigStore,
    private val quickPassHandler: QuickPassHandler,
    private val analyticsTracker: AnalyticsParams,
    private val featureRegistry: NavigationHost
) : BaseViewModel<LoginState, LoginEvent>(
    savedStateHandle,
    initialState = { LoginState.restore(savedStateHandle) },
    defaultEventHandler = {},
    Dispatchers.Main.immediate + Dispatchers.IO
) {

    // Starts three flow collectors in viewModelScope when the view model is built; each runs until
    // that scope is cancelled.
    init {
        // Each config emission overwrites isPasswordHidden, so a later config value undoes any
        // toggle made with TogglePasswordVisibilityEvent.
        appConfigSource.observe().onEach {
            // update retries its lambda until the compare-and-set succeeds, so concurrent edits
            // from onEvent are not lost.
            stateHolder.state.update { state ->
                state.copy(
                    isPasswordHidden = it.passwordIsHidden,
                )
            }
        }.launchCollectingFlow(viewModelScope) {}

        // Each result posted under the ENABLE_QUICK_PASS_DIALOG_ACTION key first runs
        // performLoginFlow and only then navigates, so the config fetch and the LOGIN event come
        // before leaving the screen.
        postLoginNavigator.resultFlow(
            StringNavKey("ENABLE_QUICK_PASS_DIALOG_ACTION")
        )
            .onEach {
                try {
                    performLoginFlow()
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope stops the collector instead of
                    // the generic catch below swallowing the cancellation.
                    throw e
                } catch (e: Exception) {
                    // A failed config fetch still lets the dialog's answer navigate below.
                }
                // The quick-pass dialog's answer: OK sets the PIN code up (PinCodeEvent.QUICK_PASS),
                // cancel goes on to the dashboard.
                if (it == ScreenNavKey.ActionDialog.Result.POSITIVE) {
                    postLoginNavigator.navigate(PinCodeRoute(PinCodeEvent.QUICK_PASS), LoginRoute::class)
                } else {
                    postLoginNavigator.openMainScreen(featureRegistry)
                }
            }
            .launchCollectingFlow(viewModelScope) {}

        // Signed in (another back stack shown), the typed login and password go: the login shown
        // after a log out is empty for the next partner.
        postLoginNavigator.state
            .onEach {
                // Fires on every navigator state emission while a non-auth back stack is shown;
                // clearing twice is harmless, since both fields are already empty.
                if (it.currentBackStackNavKey != AuthBackStack) {
                    // Going through onEvent rather than editing state directly also writes the
                    // empty strings to the saved-state handle and clears both field errors.
                    onEvent(LoginChangedEvent(""))
                    onEvent(PasswordChangedEvent(""))
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onEvent(event: LoginEvent) {
        when (event) {
            NoOpLoginEvent -> Unit

            // Validates, logs analytics and only then starts the login call; nothing is sent when
            // validation fails.
            LoginClickEvent -> {
                analyticsTracker.tracker.logEvent("login_page_call")
                val state = currentState()
                // Only the login is trimmed: a login of three spaces becomes empty and fails,
                // while a password of spaces is kept and passes this check; a login like " bob "
                // is sent as "bob".
                val login = state.loginFieldValue.trim()
                val password = state.passwordFieldValue
                // Both fields are required
                val errors = buildList<FormError> {
                    if (login.isEmpty()) add(EmptyLoginError)
                    if (password.isEmpty()) add(EmptyPasswordError)
                }
                if (errors.isNotEmpty()) {
                    // Both fields empty gives the list ["login", "pass"], which goes to analytics
                    // as the single "field" parameter.
                    val errorFields = errors.map { error ->
                        when (error) {
                            EmptyLoginError -> "login"
                            EmptyPasswordError -> "pass"
                        }
                    }
                    analyticsTracker.tracker.client.logEvent("login_page_data_error", mapOf("field" to errorFields))
                    // Each error writes its message only into its own field's error, leaving the
                    // other field's error as it was.
                    errors.forEach { error ->
                        when (error) {
                            is EmptyLoginError -> stateHolder.state.update { current ->
                                current.copy(
                                    loginFieldError = error.accept(resourceProvider)
                                )
                            }

                            is EmptyPasswordError -> stateHolder.state.update { current ->
                                current.copy(
                                    passwordFieldError = error.accept(resourceProvider)
                                )
                            }
                        }
                    }
                    // Leaves onEvent before loginUseCase is called.
                    return
                }
                val (enteredLogin, enteredPassword) = currentState().let {
                    Pair(it.loginFieldValue.trim(), it.passwordFieldValue)
                }
                // Runs loginUseCase on Dispatchers.IO; a LoginUserError shows on the login field,
                // a PasswordUserError on the password field, and any other error only clears
                // loading. onSuccess is empty, so this branch changes no state after a successful
                // call.
                viewModelScope.launchWithContext(
                    launch = {
                        loginUseCase(
                            login = enteredLogin,
                            password = enteredPassword
                        )
                    },
                    onError = {
                        // The loader (on from the launch's start) goes off on an error too.
                        stateHolder.state.update { s -> s.copy(loading = false) }
                        when (it) {
                            is LoginUserError -> stateHolder.state.update { s ->
                                s.copy(
                                    loginFieldError = it.getDefaultErrorMessage(resourceProvider)
                                )
                            }

                            is PasswordUserError -> stateHolder.state.update { s ->
                                s.copy(
                                    passwordFieldError = it.getDefaultErrorMessage(
                                        resourceProvider
                                    )
                                )
                            }
                        }
                    },
                    dispatcher = Dispatchers.IO,
                    onSuccess = {}
                )
            }

            // A plain flip from true to false and back; it lasts only until the next config
            // emission.
            TogglePasswordVisibilityEvent -> stateHolder.state.update {
                it.copy(
                    isPasswordHidden = !it.isPasswordHidden
                )
            }

            BackClickEvent -> navigateBack()

            is LoginChangedEvent -> {
                // Saved before the state update under the LOGIN key of the same handle passed to
                // LoginState.restore, and the field error is cleared so that an error shows only
                // until the next edit.
                savedStateHandle.save(event.loginFieldText, "LOGIN")
                stateHolder.state.update {
                    it.copy(
                        loginFieldValue = event.loginFieldText,
                        loginFieldError = ""
                    )
                }
            }

            is PasswordChangedEvent -> {
                // Same as the login field, but under the PASSWORD key.
                savedStateHandle.save(event.passwordFieldText, "PASSWORD")
                stateHolder.state.update {
                    it.copy(
                        passwordFieldValue = event.passwordFieldText,
                        passwordFieldError = ""
                    )
                }
            }

            // Logs the analytics event before navigating to the restore-password route.
            RestorePasswordClickEvent -> {
                analyticsTracker.tracker.logEvent("login_lost_pass_call")
                postLoginNavigator.navigate(
                    RestorePasswordRoute,
                    LoginRoute::class
                )
            }

            // Logs reg_page_call before navigating to registration.
            RegistrationClickEvent -> {
                analyticsTracker.tracker.logEvent("reg_page_call")
                postLoginNavigator.navigate(
                    RegistrationRoute,
                    LoginRoute::class
                )
            }
        }
    }

    // Exceptions from getAppConfigUseCase propagate and skip the LOGIN event; the result collector
    // in init catches them, and callers of performLogin must handle them themselves.
    private suspend fun performLoginFlow() {
        getAppConfigUseCase(true)
        analyticsManager.logEvent(
            EventTypeEnum.LOGIN
        )
    }

    // What LoginFlowLambda (the login's compiled launch) reads of this view model.
    internal val navigator: PostLoginNavigator get() = postLoginNavigator
    internal val analytics: AnalyticsParams get() = analyticsTracker
    internal val navigationHost: NavigationHost get() = featureRegistry
    internal val loginCall: LoginUseCase get() = loginUseCase
    internal val authRepository: AuthRepository get() = workStatusChecker
    internal val quickPass: QuickPassHandler get() = quickPassHandler
    internal val resources: ResourceProvider get() = resourceProvider
    internal suspend fun performLogin() = performLoginFlow()

    // stability reads the public static int field named $stable of LoginViewModel by reflection on
    // every access; getField throws NoSuchFieldException when no such public field exists.
    companion object {
        /** The Compose compiler's stability bits of this class ($stable), as the login screen reads them. */
        @JvmStatic
        val stability: Int
            get() = LoginViewModel::class.java.getField("\$stable").getInt(null)
    }
}
