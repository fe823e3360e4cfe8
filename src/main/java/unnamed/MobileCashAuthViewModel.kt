package unnamed

import androidx.compose.ui.state.ToggleableState
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The profile's mob cash screen (MobCashRoute): login, password and EPOS code. Confirm signs in
 * through the mob cash API (signIn) or, signed in, signs out; "remember code" keeps the EPOS code in
 * the app's preferences (MOB_CASH_CODE) for the next visit.
 */
class MobileCashAuthViewModel(
    @JvmField val authUseCase: MobileCashAuthUseCase,
    @JvmField val authStorage: MobileCashAuthStorage,
    @JvmField val resources: ResourceProvider3,
    private val preferences: ApiSettings,
    private val navigator: Navigator,
) : BaseViewModel<MobileCashAuthState, MobCashUiState, Any>(
    null,
    { ->
        val code = preferences.preferences.getString(KEY_CODE, null)
        MobileCashAuthState(numberText = code.orEmpty(), checked = code != null)
    },
    { state -> mobCashUiState(state, resources.getString(R.string.mobile_cash_sign_in), resources.getString(R.string.mobile_cash_sign_out)) },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    fun onAction(action: MobCashAction) {
        when (action) {
            MobCashAction.BackClick -> navigator.back()
            is MobCashAction.LoginChanged -> stateFlow.update { it.copy(userName = action.value) }
            is MobCashAction.PasswordChanged -> stateFlow.update { it.copy(password = action.value) }
            is MobCashAction.EposCodeChanged -> stateFlow.update { it.copy(numberText = action.value) }
            MobCashAction.RememberCodeClick -> stateFlow.update { it.copy(checked = !it.checked) }
            MobCashAction.ConfirmClick -> confirm()
        }
    }

    private fun confirm() {
        val current = state
        if (current.isAuthorized) {
            stateFlow.update { it.copy(isAuthorized = false, password = "") }
            return
        }
        if (!reducer(current).buttonIsEnabled) return
        val editor = preferences.preferences.edit()
        if (current.checked) editor.putString(KEY_CODE, current.numberText) else editor.remove(KEY_CODE)
        editor.apply()
        // The first commit's sign-in, ChannelWork case 10: numberText.toInt() throws
        // NumberFormatException on non-numeric text before authorize is called.
        launch { ChannelWork(this@MobileCashAuthViewModel, 10).invoke(null) }
    }

    companion object {
        const val KEY_CODE = "MOB_CASH_CODE"
    }
}

/** The mob cash screen's state: isAuthorized is "signed in" (the fields are locked), checked the "remember code" box. */
data class MobileCashAuthState(
    val isLoading: Boolean = false,
    val userName: String = "",
    val password: String = "",
    val numberText: String = "",
    val isAuthorized: Boolean = false,
    val checked: Boolean = false,
)

/**
 * The button needs login, password and EPOS code; signed in it offers sign-out, otherwise
 * sign-in. The "remember code" box follows checked and is locked while signed in.
 */
fun mobCashUiState(input: MobileCashAuthState, signIn: String, signOut: String): MobCashUiState = MobCashUiState(
    isLoading = input.isLoading,
    buttonIsEnabled = input.userName.isNotEmpty() && input.password.isNotEmpty() && input.numberText.isNotEmpty(),
    buttonText = if (input.isAuthorized) signOut else signIn,
    logOutState = true,
    login = input.userName,
    password = input.password,
    isPasswordHidden = input.isAuthorized,
    eposCode = input.numberText,
    checkboxModel = ToggleModel(if (input.checked) ToggleableState.On else ToggleableState.Off, !input.isAuthorized),
)

/**
 * The mob cash screen's module (RouteScreenRenderer case 9): the view model with the app's
 * preferences it keeps the code in (no module the app starts with gives them), and the mob cash
 * client, whose cookies SecureCookieJar keeps (its crash reporter is CommonModule's).
 */
object MobCashDi {
    @JvmField
    val MODULE: Module = module {
        factory { ApiSettings(androidContext(), androidContext().packageName) }
        single { SecureCookieJar(get(), Json, inject(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
        single {
            val client = OkHttpClient.Builder().addInterceptor(HostInterceptor()).addInterceptor(ApiResponseInterceptor(get<SecureCookieJar>())).build()
            createApi<MobileCashApi>(Urls.getBaseUrl(), get(), client)
        }
        factory { MobileCashAuthUseCase(MobileCashAuthRepository(get())) }
        factory { MobileCashAuthStorage(get(), get()) }
        viewModel { MobileCashAuthViewModel(get(), get(), get(), get(), get()) }
    }
}
