/*
 * Runs an action while holding a mutex, after registering a token that pairs the caller's priority
 * with its job, and then releases that token.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.mutateWithToken(
    priority: MutatePriority,
    mutex: MutexHolder,
    action: suspend () -> Any?,
): Any? {
    // The context must contain a Job, or the !! throws.
    val job = coroutineContext[Job]!!
    val token = MutateToken(priority, job)
    MutexHolder.register(mutex, token)
    return mutex.lock.withLock {
        try {
            action()
        } finally {
            // Clear the token only if it is still the current one
            val atomicReference = mutex.currentToken
            // Retries while the swap fails but the reference still holds this token, and stops
            // once it is cleared or holds another caller's token.
            while (!atomicReference.compareAndSet(token, null) && atomicReference.get() == token) {
            }
        }
    }
}
