/*
 * Animates a Float whose magnitude exceeds 1 through StateAnimator using config.spec and returns
 * lastValue, which InvokeDispatcher receives; values from -1 to 1, and NaN, come back unchanged.
 * On cancellation the state's awaited value is returned instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun Float.resizeLambda(
    config: RequestLoader,
    context: RequestContext
): Float {
    if (!(abs(this) > 1f)) return this
    // Starts at the receiver, so if nothing updates it the input is returned.
    val lastValue = Ref.FloatRef().apply { element = this@resizeLambda }
    val ratio = Ref.FloatRef()
    val deferred = DeferredFactory.create(0f, this, 28)

    try {
        StateAnimator.animate(deferred, config.spec, false, InvokeDispatcher(ratio, context, lastValue, config))
    } catch (e: CancellationException) {
        // Cancelled: keep whatever the state reached.
        lastValue.element = (deferred.await() as Number).toFloat()
    }

    return lastValue.element
}
