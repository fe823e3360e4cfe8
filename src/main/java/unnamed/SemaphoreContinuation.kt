/*
 * Saves the resumed result, sets the top bit of label while keeping its low bits, and calls
 * owner.runWithPermit with itself; the semaphore slot is not set here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Semaphore

class SemaphoreContinuation(
    val owner: SemaphoreHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var semaphore: Semaphore? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return owner.runWithPermit(this)
    }
}
