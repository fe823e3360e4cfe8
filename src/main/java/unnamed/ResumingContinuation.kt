/*
 * Continuation frame for StateOwner.execute, with fields that hold that call's suspended locals.
 * Each resume stores the incoming result in result and sets the sign bit of label. It then calls
 * execute again with host, six nulls and this frame, and returns whatever execute returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumingContinuation(
    val host: StateOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var job: ImageFetchKey? = null
    var collector: Collector? = null
    var session: Session? = null
    var owner: StateOwner? = null
    var flow: ImageRequestParams? = null
    var scope: ScopeHolder? = null
    var state: Any? = null
    var index: Int = 0
    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        this.label = this.label or Int.MIN_VALUE
        return StateOwner.execute(this.host, null, null, null, null, null, null, this)
    }

}
