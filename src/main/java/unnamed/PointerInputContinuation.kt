/*
 * Keeps the state of a suspended awaitFirstDown call across suspension; invokeSuspend stores the
 * resumed result, sets the sign bit of labelBits and re-enters FlowRunner.awaitFirstDown with
 * itself as continuation.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PointerInputContinuation(completion: Continuation2?) : ContinuationImpl(completion) {
    @JvmField
    var pointerState: CoroutineScopeWrapper? = null

    @JvmField
    var pass: PointerEventPass? = null

    @JvmField
    var handled = false

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return FlowRunner.awaitFirstDown(null, false, null, this)
    }
}
