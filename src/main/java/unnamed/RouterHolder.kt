package unnamed

import android.util.Log
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadAuthTokenException

/**
 * The starter's error handler: an error that ends a start step is reported to the log; a session
 * that the server refuses (its refresh too) is dropped and a new login shown, as a logout does.
 */
class RouterHolder(private val session: AuthSession, private val navigator: Navigator) {
    fun handle(error: Throwable) {
        Log.e("StarterViewModel", "Start step failed", error)
        if (error is BadAuthException || error is BadAuthTokenException) endSession(session, navigator)
    }

    /** The same, by the name CapturedActionFunction case 3 calls (the notification settings' router). */
    fun onError(error: Throwable) = handle(error)
}
