/*
 * Acts as a two-argument function whose behaviour is chosen by kind: 0 takes an index and a
 * SemanticsNode, 1 takes a Composer and a changed-flags int, and any other value takes a canvas
 * and a layer for the coordinator in source. The untyped source and target are cast inside each
 * branch, so what the caller passes must match the kind, or invoke throws ClassCastException.
 * Every branch returns Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsNode
import kotlin.jvm.internal.Lambda

class LambdaCaseFunction(
    val kind: Int,
    val source: Any?,
    val target: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (first as Number).toInt()
                val node = second as SemanticsNode
                val owner = target as rk
                // owner.n and the send run only when the check on node.f returns false; trySend
                // does not suspend and its result is ignored, so a full or closed channel drops
                // the signal.
                if (!(source as qu7).b.a(node.f)) {
                    owner.n(index, node)
                    owner.h.trySend(Unit)
                }
            }
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Only the low two bits are tested: changed = 2 makes mayExecute false, while 0, 1
                // or 3 make it true; changedBit keeps bit 0, so 3 gives 1 and 2 gives 0.
                val mayExecute = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as Composer
                // The body runs only when composerImpl.R returns true for these two values;
                // otherwise only U is called.
                if (composerImpl.R(changedBit, mayExecute)) {
                    val value = (source as u94).g.value as Boolean
                    val active = value
                    @Suppress("UNCHECKED_CAST")
                    val content = target as Function2<Any?, Any?, Any?>
                    composerImpl.c0(value)
                    val activeChanged = composerImpl.g(active)
                    // When value is true, target is invoked with the composer and 0; otherwise the
                    // content is skipped and the path below runs.
                    if (active) {
                        content.invoke(composerImpl, 0)
                    } else {
                        if (composerImpl.l != 0) {
                            cc1.a("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        if (!composerImpl.S) {
                            if (!activeChanged) {
                                composerImpl.T()
                            } else {
                                // drop the group's contents, keeping the group itself
                                val reader = composerImpl.G
                                val start = reader.g
                                val end = reader.h
                                val changeWriter = composerImpl.M
                                changeWriter.d(false)
                                changeWriter.b.a.J(dx5.d)
                                a43.a(composerImpl.s, start, end)
                                composerImpl.G.t()
                            }
                        }
                    }
                    // This runs after both paths: once G.i equals z, y is cleared and z goes back
                    // to -1.
                    if (composerImpl.y && composerImpl.G.i == composerImpl.z) {
                        composerImpl.z = -1
                        composerImpl.y = false
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
            }
            else -> {
                val canvas = first as eu0
                val layer = second as ic3
                val coordinator = source as es5
                val node = coordinator.p
                // When node.I() is true, the canvas and layer are stored on the coordinator before
                // the observer call and R ends false; otherwise nothing is drawn and R is set
                // true.
                if (node.I()) {
                    coordinator.O = canvas
                    coordinator.N = layer
                    val snapshotObserver = (r94.a(node) as tj).snapshotObserver
                    val observedChange = es5.Z
                    val drawBlock = target as bs5
                    snapshotObserver.a.d(coordinator, observedChange, drawBlock)
                    coordinator.R = false
                } else {
                    coordinator.R = true
                }
            }
        }
        return Unit
    }
}
