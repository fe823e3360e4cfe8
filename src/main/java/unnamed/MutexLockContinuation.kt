/*
 * Carries updateData's saved value, mutex, result and step label across suspension; on resume,
 * invokeSuspend stores the result, sets the label's sign bit and re-enters updateData with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * Suspension state of [MutexGuardedStore.updateData].
 */
class MutexLockContinuation(
    val owner: MutexGuardedStore,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var savedValue: Any? = null

    var mutex: Mutex? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.updateData(null, this)
    }
}
