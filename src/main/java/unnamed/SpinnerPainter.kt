/*
 * Compose modifier node that, on each draw, calls scope.b. It then has ye4.l draw spinnerStyle's
 * outline for the current size and layout direction in color. The alpha it uses comes from
 * progress, which is created by bk0.a with 1.0f. On attach it launches
 * SpinnerNodeSuspendLambda(this, null, 2) in the scope returned by U0.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpinnerPainter(
    val spinnerStyle: Shape,
    val color: Long,
    val brush: InteractionSource
) :
    Modifier.Node(),
    w42 {
    var spinJob: Job? = null
    var animationJob: Job? = null

    val progress = bk0.a(1.0f)

    override fun A0(scope: ContentDrawScope) {
        scope.b()

        val size = scope.a.g()
        val layoutDirection: LayoutDirection = scope.layoutDirection
        val cachedOutline = spinnerStyle.a(size, layoutDirection, scope)
        // progress.d() is read as a Number and converted, so any numeric value becomes a Float
        // alpha.
        val alpha = (progress.d() as Number).toFloat()

        ye4.l(scope, cachedOutline, color, alpha, 56)
    }

    /**
     * A new coroutine is launched on every attach.
     */
    override fun onAttach() {
        U0().launch(block = SpinnerNodeSuspendLambda(this, null, 2))
    }
}
