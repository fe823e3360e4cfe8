@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended RegistrationDataSource.submitRegistration call.
class SubmitRegistrationContinuation(val owner: RegistrationDataSource, completion: ContinuationImpl?) :
        ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed.
        label = label or Int.MIN_VALUE
        return owner.submitRegistration(null, 0, null, 0, this)
    }
}
