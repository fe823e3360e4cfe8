package unnamed

import androidx.compose.ui.state.ToggleableState
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The profile's mob cash screen (MobCashRoute): login, password and EPOS code. Confirm signs in
 * (the fields are then hidden and the button offers sign-out) or signs out; "remember code" keeps
 * the EPOS code in the app's preferences (MOB_CASH_CODE) for the next visit. The password is never
 * stored.
 */
class MobCashViewModel(
    private val preferences: ApiSettings,
    private val navigator: Navigator,
    private val signIn: String,
    private val signOut: String,
) : BaseViewModel<MobCashState, MobCashUiState, Any>(
    null,
    { ->
        val code = preferences.preferences.getString(KEY_CODE, null)
        MobCashState(eposCode = code.orEmpty(), checked = code != null)
    },
    { state -> mobCashUiState(state, signIn, signOut) },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    fun onAction(action: MobCashAction) {
        when (action) {
            MobCashAction.BackClick -> navigator.back()
            is MobCashAction.LoginChanged -> stateFlow.update { it.copy(login = action.value) }
            is MobCashAction.PasswordChanged -> stateFlow.update { it.copy(password = action.value) }
            is MobCashAction.EposCodeChanged -> stateFlow.update { it.copy(eposCode = action.value) }
            is MobCashAction.RememberCodeChanged -> stateFlow.update { it.copy(checked = action.checked) }
            MobCashAction.ConfirmClick -> confirm()
        }
    }

    private fun confirm() {
        val current = state
        if (current.isPasswordHidden) {
            stateFlow.update { it.copy(isPasswordHidden = false, password = "") }
            return
        }
        if (!mobCashUiState(current, signIn, signOut).buttonIsEnabled) return
        val editor = preferences.preferences.edit()
        if (current.checked) editor.putString(KEY_CODE, current.eposCode) else editor.remove(KEY_CODE)
        editor.apply()
        stateFlow.update { it.copy(isPasswordHidden = true) }
    }

    companion object {
        const val KEY_CODE = "MOB_CASH_CODE"
    }
}

/**
 * The mob cash screen's state: isPasswordHidden is "signed in" (the fields are locked), checked
 * the "remember code" box.
 */
data class MobCashState(
    val isLoading: Boolean = false,
    val login: String = "",
    val password: String = "",
    val eposCode: String = "",
    val logOutState: Boolean = true,
    val isPasswordHidden: Boolean = false,
    val checked: Boolean = false,
)

/**
 * The button needs login, password and EPOS code and an allowed logOutState; while signed in
 * (isPasswordHidden) it offers sign-out, otherwise sign-in. The "remember code" box follows
 * checked and is locked while signed in.
 */
fun mobCashUiState(input: MobCashState, signIn: String, signOut: String): MobCashUiState = MobCashUiState(
    isLoading = input.isLoading,
    buttonIsEnabled = input.login.isNotEmpty() && input.password.isNotEmpty() && input.eposCode.isNotEmpty() && input.logOutState,
    buttonText = if (input.isPasswordHidden) signOut else signIn,
    logOutState = input.logOutState,
    login = input.login,
    password = input.password,
    isPasswordHidden = input.isPasswordHidden,
    eposCode = input.eposCode,
    checkboxModel = ToggleModel(if (input.checked) ToggleableState.On else ToggleableState.Off, !input.isPasswordHidden),
)

/**
 * The mob cash screen's module (RouteScreenRenderer case 9), with the app's preferences it keeps
 * the code in (no module the app starts with gives them; the profile and the tab open it first).
 */
object MobCashDi {
    @JvmField
    val MODULE: Module = module {
        factory { ApiSettings(androidContext(), androidContext().packageName) }
        viewModel {
            val resources = androidContext().resources
            MobCashViewModel(get(), get(), resources.getString(R.string.mobile_cash_sign_in), resources.getString(R.string.mobile_cash_sign_out))
        }
    }
}
