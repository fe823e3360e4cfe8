/*
 * Holds the suspended progress of ReportPoller.pollReportStatus; on resumption it stores the
 * outcome and calls that function again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class JobContinuation(
    @JvmField val repository: ReportPoller,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    @JvmField var parentState: FetchRequest? = null
    @JvmField var stateIndex = 0
    @JvmField var result: Any? = null
    @JvmField var resultState = 0

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Keeps the raw outcome, a failure wrapper included, for the resumed call to inspect.
        this.result = outcome.value
        // sign bit marks that the call is resuming
        this.resultState = this.resultState or Integer.MIN_VALUE
        // The first argument is null on resumption; this object is handed back as the
        // continuation.
        return repository.pollReportStatus(null, this as Continuation<Any?>)

    }
}
