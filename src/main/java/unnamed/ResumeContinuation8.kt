/*
 * Continuation that keeps the suspended state of ResultHandler.handle and resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation8(
    val owner: ResultHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label: Int = 0

    var stateHolder: ResultHandler? = null

    var key: String? = null

    var value: Any? = null

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit of label marks a resumption; handle is re-entered with this continuation,
        // whose fields hold the saved state.
        label = label or Int.MIN_VALUE
        return owner.handle(
            null,
            null,
            this
        )
    }
}
