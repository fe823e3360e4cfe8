/*
 * Holds the suspended state of PushTokenSync.registerDevice, which is its last result and a label,
 * and resumes by calling registerDevice again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [PushTokenSync.registerDevice].
 */
class ResumeContinuation5(
    @JvmField val owner: PushTokenSync,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the label's sign bit before re-entry.
        label = label or Int.MIN_VALUE
        return owner.registerDevice(null, this)
    }
}
