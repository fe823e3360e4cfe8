/*
 * Resumes ButtonSizeViewModel.load: each resumption stores the delivered value and calls load
 * again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(
    @JvmField val owner: ButtonSizeViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>)
            : kotlin.Any? {
        this.result = result.value
        // Keeps the lower bits and sets the sign bit, so label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return ButtonSizeViewModel.load(owner, this)
    }
}
