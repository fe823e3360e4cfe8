package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * The authenticator screen (AuthenticatorRoute): with the authenticator off it shows the key and
 * bar code to add to an authenticator app, and the app's 6-digit code turns it on; with it on,
 * the code turns it off. The offered key is kept in the saved state under AUTHENTICATOR_KEY.
 */
class AuthenticatorViewModel(
    val savedState: SavedStateHandle,
    val repository: AuthenticatorRepository,
    val session: AuthSession,
    val resourceProvider: ResourceProvider3,
    val navigator: Navigator,
) : BaseViewModel<AuthenticatorState, SettingsAuthenticatorUiState, AuthenticatorAction>(
    savedState,
    { -> AuthenticatorState(savedState.get<GoogleAuthenticator>("AUTHENTICATOR_KEY"), false, true, false, null, "", false) },
    { state -> state.toSettingsAuthenticatorUiState() },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    init {
        launch(onError = ::showRequestError) {
            val info = repository.getState(session.getAuthorizationHeader())
            val enabled = info?.isEnabled == true
            val key = if (enabled) null else GoogleAuthenticator(info?.barCode.orEmpty(), info?.secretKey.orEmpty())
            if (key != null) savedState["AUTHENTICATOR_KEY"] = key
            stateHolder.state.update { it.copy(state = key, authenticatorCodeAlreadyEnabled = enabled, progressState = false) }
        }
    }

    fun onEvent(event: NetworkEvent) {
        when (event) {
            is OnAuthenticatorCodeTextChanged -> {
                // Only digits are kept, at most six; the sixth sends the code.
                val code = event.text.filter(Char::isDigit).take(6)
                stateHolder.state.update { it.copy(codeText = code, hadInput = true, isError = false, supportingTextAuthCode = null) }
                if (code.length == 6) submit(code)
            }

            AuthenticatorActionHandled -> handleSideEffect()

            CopyAuthenticatorKeyClicked -> (state.state as? GoogleAuthenticator)?.let {
                postSideEffect(CopyAuthenticatorKey(it.secretKey, resourceProvider.getString(R.string.authenticator_key_copied)))
            }

            OpenAuthenticatorClicked -> (state.state as? GoogleAuthenticator)?.let {
                postSideEffect(OpenAuthenticatorAction(it.barCode))
            }

            AuthenticatorBackClicked -> navigator.back()
        }
    }

    private fun submit(code: String) {
        stateHolder.state.update { it.copy(progressState = true) }
        launch(onError = ::showWrongCode) {
            val token = session.getAuthorizationHeader()
            val wasEnabled = state.authenticatorCodeAlreadyEnabled
            val done = if (wasEnabled) repository.disable(token, code) else repository.enable(token, code)
            if (!done) {
                showWrongCode(IllegalStateException("refused"))
                return@launch
            }
            savedState.remove<GoogleAuthenticator>("AUTHENTICATOR_KEY")
            stateHolder.state.update { it.copy(progressState = false, authenticatorCodeAlreadyEnabled = !wasEnabled, state = null, codeText = "") }
            postSideEffect(ShowAuthenticatorMessage(resourceProvider.getString(if (wasEnabled) R.string.authenticator_disabled else R.string.authenticator_enabled)))
            navigator.back()
        }
    }

    /** A refused code shows its error under the field and can be typed again. */
    private fun showWrongCode(error: Throwable) {
        stateHolder.state.update {
            it.copy(progressState = false, isError = true, supportingTextAuthCode = resourceProvider.getString(R.string.wrong_code_title))
        }
    }

    private fun showRequestError(error: Throwable) {
        stateHolder.state.update { it.copy(progressState = false) }
        postSideEffect(ShowAuthenticatorMessage(resourceProvider.getString(R.string.request_error)))
    }
}

/** The screen's other taps: copy the key, open the authenticator app, go back. */
data object CopyAuthenticatorKeyClicked : NetworkEvent

data object OpenAuthenticatorClicked : NetworkEvent

data object AuthenticatorBackClicked : NetworkEvent

/** Reads barCode then secretKey, the order GoogleAuthenticator writes them. */
object GoogleAuthenticatorCreator : Parcelable.Creator<GoogleAuthenticator> {
    override fun createFromParcel(source: Parcel): GoogleAuthenticator =
        GoogleAuthenticator(source.readString().orEmpty(), source.readString().orEmpty())

    override fun newArray(size: Int): Array<GoogleAuthenticator?> = arrayOfNulls(size)
}
