package unnamed

import android.util.Log
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadAuthTokenException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * The starter's error handler: an error that ends a start step is reported to the log; a session
 * that the server refuses (its refresh too) is dropped and a new login shown, as a logout does.
 */
class RouterHolder(private val session: AuthSession, private val navigator: Navigator) {
    fun handle(error: Throwable) {
        Log.e("StarterViewModel", "Start step failed", error)
        if (error is BadAuthException || error is BadAuthTokenException) {
            listOf("AUTH_TOKEN", "AUTH_EXPIRES_TIME", "REFRESH_TOKEN", "REFRESH_TOKEN_EXPIRATION_KEY").forEach(session.storage.preferences::remove2)
            navigator.state.value = NavigationState(AuthBackStack, persistentMapOf(AuthBackStack to persistentListOf(LoginRoute)))
        }
    }
}
