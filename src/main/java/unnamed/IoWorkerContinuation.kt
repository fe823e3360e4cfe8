/*
 * Saves the result it is resumed with, sets the top bit of label while keeping its low bits, and
 * calls owner.runOnIo with itself again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class IoWorkerContinuation(
    val owner: IoWorker,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return owner.runOnIo(this)
    }
}
