package unnamed

import java.util.concurrent.Executor

/** The task executor SerialExecutor serialises onto (its mode 0); it runs what it is given. */
interface TaskExecutor : Executor

/**
 * A resource guarded by a coroutine lock (MutexUnlockLambda): marked released before its lock is
 * freed, or closed.
 */
interface ResourceHolder {
    var released: Boolean
    val lock: kotlinx.coroutines.sync.Mutex
    fun close()
}
