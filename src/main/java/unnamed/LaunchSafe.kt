package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/**
 * Starts block in scope on the main thread; a failure goes to onError.
 */
fun launchSafe(scope: CoroutineScope, onError: (Throwable) -> Unit, block: suspend () -> Unit): Job =
    scope.launchCatching(onError, Dispatchers.Main.immediate) { block() }

/**
 * Runs block up to maxAttempts times, the first attempt limited to firstTimeout and each next one
 * to twice the one before. A timeout is tried again, and so is a failure when retryOnExceptions is
 * empty or names its class; any other failure ends the attempts. The last result is returned.
 */
suspend fun <T> withRetryTimeout(
    maxAttempts: Int,
    firstTimeout: Duration,
    operationName: String,
    retryOnExceptions: List<Class<out Throwable>>,
    block: suspend () -> T,
): Result<T> {
    var timeout = firstTimeout
    var result: Result<T> = Result.failure(IllegalStateException("$operationName: no attempt"))
    repeat(maxAttempts) {
        result = runCatching { withTimeout(timeout) { block() } }
        val error = result.exceptionOrNull() ?: return result
        val retry = error is TimeoutCancellationException || retryOnExceptions.isEmpty() ||
            retryOnExceptions.any { it.isInstance(error) }
        if (!retry) return result
        timeout *= 2
    }
    return result
}
