/*
 * Resumes owner.request after a suspension: invokeSuspend stores the result, sets the sign bit of
 * label, and calls request again passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation3(
    val owner: WepariRemoteSource,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return this.owner.request(null, 0, 0, this)
    }
}
