/*
 * Turns a two-argument callback into launching SlideAnimationLambda in scope; the first argument,
 * cast to Float, is the start value, and the second is only cast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FloatAnimationLauncher(
    val scope: CoroutineScope,
    val value: Float,
    val spec: ScreenViewModel,
    val callback: ItemCollection
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val initialValue = first as Float
        second as Float
        scope.launch(block = SlideAnimationLambda(initialValue, value, spec, callback, null))
        return Unit
    }
}
