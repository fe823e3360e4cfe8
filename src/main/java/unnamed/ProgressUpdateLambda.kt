/*
 * Coroutine callback that passes each progress value to AnimationRunner.animate, together with the
 * controller's viewport, palette and spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressUpdateLambda(private val outer: RenderController) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, p: Float) {
        // renderParams is read again on every call, so changes made to it between progress updates
        // are used by the next call.
        outer.renderParams.run {
            AnimationRunner.animate(
                viewport,
                p,
                palette,
                spec
            )
        }
    }
}
