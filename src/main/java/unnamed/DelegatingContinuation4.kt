@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation4(
    @JvmField val owner: PrefsStore,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    // A non-null Result property keeps the raw resumed value in its backing field.
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    /**
     * Setting the sign bit marks this call as a resumption, so fetch continues from the stored
     * label instead of starting over.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.fetch(null, null, this)
    }
}
