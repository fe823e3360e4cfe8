/*
 * Returns the current Firebase messaging token as a suspend call, reading it at once if the task
 * has already finished and otherwise suspending until its completion listener fires.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FcmTokenFetcher {

  suspend fun fetchToken(): String {
    val token = FirebaseMessaging.getInstance().token
    val result: String = if (token.isComplete) {
      val exception = token.exception
      // A failure is checked before cancellation, so a task that reports both surfaces its
      // exception.
      if (exception != null) {
        throw exception
      }
      if (token.isCanceled) {
        throw CancellationException()
      }
      token.result
    } else {
      suspendCancellableCoroutine<String> { continuation ->
        token.addOnCompleteListener {
          val exception = token.exception
          if (exception != null) {
            continuation.resumeWithException(exception)
          } else if (token.isCanceled) {
            // Cancels the waiting coroutine, which then throws CancellationException to the
            // caller.
            continuation.cancel()
          } else {
            continuation.resume(token.result)
          }
        }
      }
    }
    return result
  }
}
