package unnamed

import kotlinx.coroutines.CoroutineScope

class MutexUnlockLambda(private val outer: ResourceHolder, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Variants 0, 3 and 6 mark the holder released and free its lock; the others close it.
        when (kind) {
            0, 3, 6 -> {
                // released is set before unlocking, so whoever takes the lock next already sees
                // it.
                outer.released = true
                val lock = outer.lock
                if (lock.isLocked) {
                    lock.unlock()
                }
            }
            else -> outer.close()
        }
    }
}
