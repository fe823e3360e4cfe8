/*
 * Keeps the suspended state of writeToFile: the open stream, a position and the last resumed
 * result. On each resume, invokeSuspend re-enters writeToFile with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.FileOutputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation holding the suspended state of [writeToFile]. */
class FileWriteContinuation(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var stream: FileOutputStream? = null

    var position: Long = 0

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resume, so writeToFile continues from label and
        // doesn't start over.
        label = label or Int.MIN_VALUE
        return writeToFile(null, this)
    }
}
