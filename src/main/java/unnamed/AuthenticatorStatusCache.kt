package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The authenticator's status as last known for the signed-in partner: the first commit's
 * authenticator module keeps it as its one single (AuthenticatorStateHolder, ModuleLambda case 8).
 * The authenticator repository sets it from each read and from the code that turns it on or off;
 * the settings menu's row follows its flow (SettingsFlows). A partner whose status it doesn't know
 * yet has it read from the server once; no value while the server can't be asked.
 */
class AuthenticatorStateHolder(private val api: GoogleAuthenticatorApi, private val session: AuthSession) {
    /** The status and the session (its authorization) it was known for. */
    private val known = MutableStateFlow<Pair<String, Boolean>?>(null)

    fun update(token: String, enabled: Boolean) {
        known.value = token to enabled
    }

    /** The signed-in partner's status, then each change. */
    val flow: Flow<Boolean> = flow {
        val token = session.authorizationHeader
        if (known.value?.first != token) {
            val info = try {
                api.getGoogleAuthenticatorState(token, "12.0").data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (info != null && known.value?.first != token) update(token, info.isEnabled == true)
        }
        emitAll(known.mapNotNull { it?.takeIf { it.first == token }?.second }.distinctUntilChanged())
    }
}

/** Where the settings menu reads the authenticator's status: the status cache. */
class AuthenticatorLocalDataSource(val cache: AuthenticatorStateHolder)
