package unnamed

import androidx.compose.ui.graphics.drawOutline
import kotlinx.coroutines.launch

/*
 * SpinnerPainter (a draw node of the app's own, R8's member names) and what it and
 * MultiStepSuspendLambda's variant 1 (its press collector) launch.
 */

/** The draw node's scope (ContentDrawScope, into which R8 merged compose's one implementation). */
typealias q94 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The node's interaction source, whose presses fade the outline (a guess: the constructor's third argument, read by nothing else). */
typealias lq3 = androidx.compose.foundation.interaction.InteractionSource

/** Compose's press interactions under the names the first commit's collectors test. */
typealias PressStart = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressRelease = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCancel = androidx.compose.foundation.interaction.PressInteraction.Cancel

/** Compose's DrawModifierNode with draw by R8's name (A0). */
interface w42 : androidx.compose.ui.node.DrawModifierNode {
    fun A0(scope: q94)

    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() = A0(this)
}

/** The draw scope itself (R8's field of the merged scope: its canvas draw scope). */
val q94.a: androidx.compose.ui.graphics.drawscope.DrawScope get() = this

/** The scope's size. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.g(): androidx.compose.ui.geometry.Size = size

/** Draws the content below this node. */
fun q94.b() = drawContent()

/** The shape's outline for size and direction. */
fun qi7.a(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density) =
    createOutline(size, layoutDirection, density)

/** The animated value. */
fun up.d(): Float = value

/** drawOutline in a packed colour and alpha (mask 56: style, colour filter and blend mode their defaults). */
fun ye4.l(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long, alpha: Float, mask: Int) =
    scope.drawOutline(outline, androidx.compose.ui.graphics.Color(color.toULong()), alpha)

/** The node's coroutine scope (R8's name). */
fun androidx.compose.ui.Modifier.Node.U0(): kotlinx.coroutines.CoroutineScope = coroutineScope

/** Variant 1's names for the node's jobs and scope. */
var SpinnerPainter.primaryJob: kotlinx.coroutines.Job?
    get() = spinJob
    set(value) { spinJob = value }
var SpinnerPainter.secondaryJob: kotlinx.coroutines.Job?
    get() = animationJob
    set(value) { animationJob = value }
fun SpinnerPainter.launchScope(): kotlinx.coroutines.CoroutineScope = U0()

/**
 * The node's work on attach (kind 2): it collects its interaction source's presses, as
 * MultiStepSuspendLambda's variant 1 does: a press cancels both animations and fades the outline
 * (SpinnerPainterLambda 0), a release or cancel animates it back (SpinnerPainterLambda 1).
 */
class SpinnerNodeSuspendLambda(
    private val painter: SpinnerPainter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        check(kind == 2) { "no spinner node body of kind $kind" }
        painter.brush.interactions.collect { interaction ->
            when (interaction) {
                is PressStart -> {
                    painter.secondaryJob?.cancel()
                    painter.primaryJob?.cancel()
                    painter.primaryJob = painter.launchScope().launch(block = SpinnerPainterLambda(painter, null, 0))
                }
                is PressRelease, is PressCancel ->
                    painter.secondaryJob = painter.launchScope().launch(block = SpinnerPainterLambda(painter, null, 1))
            }
        }
    }
}

/**
 * The press animations of the node's alpha: kind 0 fades it (a guess: to half, as a pressed
 * outline), kind 1 waits for the fade and animates it back to 1 (a guess: the default spec).
 */
class SpinnerPainterLambda(
    private val painter: SpinnerPainter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> painter.progress.animateTo(0.5f)
            1 -> {
                painter.primaryJob?.join()
                painter.progress.animateTo(1f)
            }
            else -> error("no spinner animation of kind $kind")
        }
    }
}
