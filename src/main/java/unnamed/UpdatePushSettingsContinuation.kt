/*
 * Continuation that keeps the repository, last result and an int state for
 * PushSettingsRepository.updatePushSettings. Each resume stores the result, sets the sign bit of
 * state and calls updatePushSettings again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdatePushSettingsContinuation(
    @JvmField val repository: PushSettingsRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed before re-entering the suspend function
        this.state = this.state or Int.MIN_VALUE
        return repository.updatePushSettings(null, null, this)
    }
}
