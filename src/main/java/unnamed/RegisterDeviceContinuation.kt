/*
 * Holds the suspended state of PushSettingsRepository.registerDevice: it stores the resumed result
 * and calls registerDevice again with three null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegisterDeviceContinuation(
    val owner: PushSettingsRepository,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o.value
        label = label or Int.MIN_VALUE
        return owner.registerDevice(null, null, null, this)
    }
}
