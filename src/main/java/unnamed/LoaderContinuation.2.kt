// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileLockContinuation(
    val lockManager: FileLockManager,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    /**
     * These fields keep acquireLock's values across a suspension so they are still available when
     * it resumes.
     */
    var fileName: Any? = null
    var lockOwner: Any? = null
    var lock: Any? = null
    var result: Result<Any?> = Result.success(null)
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit to mark a resumption before re-entering acquireLock with this
        // continuation.
        stateBits = stateBits or Int.MIN_VALUE
        return lockManager.acquireLock(null, this)
    }
}
