@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended ChangePasswordInteractor.changePassword call.
class ChangePasswordContinuation(val owner: ChangePasswordInteractor, completion: ContinuationImpl?) :
        ContinuationImpl(completion) {
    var name: String? = null

    var params: ChangePasswordParams? = null

    var state: ChangePasswordState? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed.
        label = label or Int.MIN_VALUE
        // The arguments are null on resumption. The values kept in name, params and state carry
        // the call's progress instead.
        return owner.changePassword(null, null, null, this)
    }
}
