package unnamed

import androidx.compose.ui.node.LayoutNode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive

/**
 * The library suspend lambdas R8 gathered with the app's view models' suspend bodies as
 * SuspendTask, moved out of it as they stood (checked with javap against the class path's
 * libraries; see its line in excluded-sources.txt). The libraries construct them.
 */
class SuspendTaskLibrary(val kind: Int, val target: Any?, val index: Int = 0) {
    suspend fun run(receiver: Any?): Any? {
        when (kind) {
            // drop(1) skips the first emitted value, so only later non-null values reach the
            // collector. collect returns only when the flow completes.
            3 -> { val holder = target as tm1; cd4.V(pa1(holder, 8)).drop(1).filterNotNull().collect(xl(holder, 4)); return Unit }
            6 -> { j49.p(target as lv2, null); return Unit }
            8 -> {
                val jb4 = target as jb4
                val position = jb4.d

                // The animator is reset only when the position is not already at (index, 0);
                // otherwise it keeps running.
                if (position.b.e() != index || position.c.e() != 0) {
                    val animator = jb4.m
                    animator.e()
                    animator.b = null
                    animator.c = -1
                }
                // The position is set to (index, 0) whether or not the animator was reset.
                position.a(index, 0)
                position.e = null
                val remeasurement = jb4.j
                if (remeasurement != null) {
                    (remeasurement as LayoutNode).k()
                }
                return Unit
            }
            9 -> { yr8.f((target as me4).b, 0.0f, r2a.Q(0.0f, 400.0f, 0.5f, 1), true, null, 8); return Unit }
            10 -> { (target as wf4).m(index); return Unit }
            11 -> {
                val holder = target as rp4
                // Waits for a signal, then runs one frame step while z is set.
                while (true) {
                    // When F is null this line does not suspend, so the loop waits only on the
                    // call below.
                    holder.F?.receive()
                    if (holder.z != null) {
                        cd4.E(coroutineContext).d(sb3(2, kb4(17)))
                        // z is read again after the call above, because it may have been cleared
                        // meanwhile.
                        val z = holder.z
                        if (z != null) {
                            (z as wg6).d()
                        }
                    }
                }
            }
            17 -> { val holder = target as gi5; holder.q.a().collect(xl(holder, 8)); return Unit }
            18 -> {
                // The receiver must be a CoroutineScope here, or the cast throws.
                val scope = receiver as CoroutineScope
                // The loop checks the receiver scope's context, so it ends once that scope is no
                // longer active.
                while (scope.coroutineContext.isActive) { cd4.E(coroutineContext).d(ol5(8)) }
                return Unit
            }
            22 -> { dt7.J0(target as dt7); return Unit }
            23 -> { (target as j36).f(index); return Unit }
            else -> { val holder = target as ki8; holder.u.a().collect(xl(holder, 12)); return Unit }
        }
    }
}
