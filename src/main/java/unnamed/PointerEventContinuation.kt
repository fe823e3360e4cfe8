/*
 * Holds the suspended state of a pointer-event coroutine: owner, pass, the last resumed value and
 * its label. On resume it stores the value, sets the label's sign bit and re-enters
 * PointerInputDispatch.onPointer with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PointerEventContinuation(completion: Continuation2?) : ContinuationImpl(completion) {
    var owner: CoroutineScopeWrapper? = null
    var pass: PointerEventPass? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the unwrapped result value, as the resumed state machine reads it
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return PointerInputDispatch.onPointer(null, null, this)
    }
}
