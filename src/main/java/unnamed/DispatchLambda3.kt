/*
 * Wraps several one-argument actions selected by an integer: refreshing a handle, copying layer
 * properties into a property scope, setting a scope's clip from a supplier, or cancelling a
 * pending continuation. The secondary constructor keeps only the handle and always selects the
 * refresh action.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CancellableContinuation

class DispatchLambda3(val target: Any?, val kind: Int) : (Any?) -> Unit {

    constructor(handle: RefreshHandle, host: ViewHost, viewTarget: ViewTarget) : this(handle, 0)

    override fun invoke(arg: Any?) {
        // Any kind other than 0, 1 and 2 takes the cancellation branch.
        when (kind) {
            0 -> {
                (target as RefreshHandle).refresh()
            }
            1 -> {
                val scope = arg as LayerPropertyScope
                val layer = target as LayerNode
                scope.scaleX = layer.scaleX
                scope.scaleY = layer.scaleY
                scope.alpha = layer.alpha
                // Horizontal translation is set to zero rather than copied from the layer.
                scope.translationX = 0.0f
                scope.translationY = layer.translationY
                val cameraDistance = layer.cameraDistance
                // Camera distance, compositing strategy and blend mode set their changedFlags bit
                // only when the value actually changes; the other copied properties are assigned
                // without touching the flags.
                if (scope.cameraDistance != cameraDistance) {
                    scope.changedFlags = scope.changedFlags or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.rotationX = layer.rotationX
                scope.rotationY = layer.rotationY
                scope.clip = layer.clip
                if (!Intrinsics.areEqual(null as Any?, null as Any?)) {
                    scope.changedFlags = scope.changedFlags or 0x20000
                }
                scope.shape = layer.shape
                scope.transformOrigin = layer.transformOrigin
                // Any nonzero compositing strategy is reset to 0 and flagged.
                if (scope.compositingStrategy != 0) {
                    scope.changedFlags = scope.changedFlags or 0x8000
                    scope.compositingStrategy = 0
                }
                val blendMode = layer.blendMode
                if (scope.blendMode != blendMode) {
                    scope.changedFlags = scope.changedFlags or 0x80000
                    scope.blendMode = blendMode
                }
                if (!Intrinsics.areEqual(null as Any?, null as Any?)) {
                    scope.changedFlags = scope.changedFlags or 0x40000
                }
            }
            2 -> {
                (arg as LayerPropertyScope).clip = (target as Function0<*>).invoke() as Boolean
            }
            else -> {
                val error = arg as Throwable?
                val waiter = target as AwaitState
                // The continuation is cancelled with the received error, which may be null, and
                // then cleared, so a second call finds nothing to cancel.
                val continuation: CancellableContinuation<*>? = waiter.continuation
                if (continuation != null) {
                    continuation.cancel(error)
                }
                waiter.continuation = null
            }
        }
    }
}
