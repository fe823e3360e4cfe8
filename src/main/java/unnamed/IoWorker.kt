/*
 * Runs a SuspendTaskLambda2, built from this worker, null and 4, on the IO dispatcher and returns
 * its result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoWorker(
    val appContext: Context,
) {
    suspend fun runOnIo(): Any? {
        return withContext(Dispatchers.IO, SuspendTaskLambda2(this, null, 4))
    }
}
