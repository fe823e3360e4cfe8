/*
 * Keeps the state of the suspending ReportRepository.loadReport across suspensions, with its
 * fields holding that function's locals and stage its pause point. invokeSuspend stores the
 * resumed value, flags the resumption and re-enters loadReport with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReportContinuation(
    val repository: ReportRepository,
    completion: BaseContinuationImpl
) : ContinuationImpl(completion) {

    var reportSource: ReportSource? = null

    var provider: ReportRepository? = null

    var resultMap: LinkedHashMap<*, *>? = null

    var key: String? = null

    var stage: Int = 0

    var result: Any? = null

    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this call as a resumption of the suspended function.
        flags = flags or Int.MIN_VALUE
        return ReportRepository.loadReport(repository, null, this)
    }
}
