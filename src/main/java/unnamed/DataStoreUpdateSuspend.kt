/*
 * Runs one DataStore update: it reads the latest state, applies the transform on the given
 * context, and writes the result only when it differs. Before writing, it checks that the old
 * value was not changed in place.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DataStoreUpdateSuspend(
    val dataStore: DataStoreImpl,
    val context: CoroutineContext,
    val transform: suspend (Any?) -> Any?
) {
    suspend fun invoke(): Any? {
        val lastState = dataStore.getState(true)
        val transformedState = withContext(context) {
            transform(lastState.value)
        }
        // The stored checksum is compared with the old value's current hashCode (0 for null). On a
        // mismatch illegalState is called and, if it returns, null is returned and nothing is
        // written.
        if ((lastState.value?.hashCode() ?: 0) != lastState.checksum) {
            Logger2.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            return null
        }

        // An equal result skips the write, so a transform that returns its input causes no write.
        if (lastState.value != transformedState) {
            dataStore.write(transformedState, true)
        }
        return transformedState
    }
}
