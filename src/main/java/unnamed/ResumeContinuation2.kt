// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(
    private val receiver: RemoteSource,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    /**
     * Unwraps the resumed Result and keeps its value, then flags the sign bit of label. It then
     * re-enters load with this continuation so it can carry on from the saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return receiver.load(null, false, this)
    }
}
