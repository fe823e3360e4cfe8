/*
 * Implements DataStoreBackend with one Mutex and an integer read from counter.state as an
 * AtomicInteger. runInTransaction tries the lock without waiting, while updateData waits for it.
 * readData reads the integer and createFile increments it. observeData returns a flow that emits
 * nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SynchronizedCounter(tag: String) : DataStoreBackend {
    private val mutex = Mutex()
    private val counter = MultiRoleAdapter(10)
    private val flow = flow<Unit> {}

    override suspend fun <T> runInTransaction(function: suspend (Boolean) -> T): T {
        // tryLock never suspends. function runs whether or not the lock was taken, learns which
        // through its argument, and the lock is released only if this call took it.
        val isLocked = mutex.tryLock()
        try {
            return function(isLocked)
        } finally {
            if (isLocked) {
                mutex.unlock()
            }
        }
    }

    override suspend fun readData(): Int = (counter.state as AtomicInteger).get()

    override suspend fun <T> updateData(transform: suspend () -> T): T {
        mutex.withLock {
            return transform()
        }
    }

    override fun observeData() = flow

    override suspend fun createFile(): Int {
        return (counter.state as AtomicInteger).incrementAndGet()
    }

}
