// ContinuationImpl is internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.FileInputStream
import java.nio.channels.FileLock
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * Carries acquireLock's mutex, stream, lock and flags across its suspension points so resumption
 * can continue with them.
 */
class FileLockContinuation(
    val manager: FileLockManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var mutex: Mutex? = null

    var stream: FileInputStream? = null

    var lock: FileLock? = null

    var acquired: Boolean = false

    var result: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower state bits, then re-enters acquireLock with
        // this continuation.
        state = state or Int.MIN_VALUE
        return manager.acquireLock(null, this)
    }
}
