/*
 * No-argument callback that runs one view-model action chosen by the actionId fixed at
 * construction, and returns what that action yields: true, Unit, null, iy8.a or a string. Ids 0, 6
 * and 10 launch my8 coroutines in the U0() scope with modes 1, 2 and 0. The other ids change
 * toolbar state directly, and any id not listed falls to the default branch, which sets the
 * toolbar to Selection.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ToolbarAction(private val viewModel: py8, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                viewModel.U0().launch (block = my8(viewModel, null, 1))
                return true
            }
            1 -> {
                viewModel.G = r2a.s(viewModel, wc1.u) as cy9
                viewModel.s.d = viewModel.l1()
                // Starts at most one mode-4 coroutine: a repeat call while l1() is true and H is
                // set does nothing, and once l1() is false the stored job is cancelled and H
                // cleared so a later call can launch again.
                if (viewModel.l1() && viewModel.H == null) {
                    viewModel.H = viewModel.U0().launch (block = my8(viewModel, null, 4))
                } else if (!viewModel.l1()) {
                    val job: Job? = viewModel.H
                    job?.cancel()
                    viewModel.H = null
                }
                return Unit
            }
            2 -> {
                lv1.d(viewModel)
                return Unit
            }
            3 -> {
                lv1.d(viewModel)
                return Unit
            }
            4 -> {
                mx.w(viewModel)
                return null
            }
            // Same call as id 4; only the return value differs (iy8.a instead of null).
            5 -> {
                mx.w(viewModel)
                return iy8.a
            }
            6 -> {
                viewModel.U0().launch (block = my8(viewModel, null, 2))
                return true
            }
            7 -> return viewModel.q.a.b().c_2.toString()
            8 -> {
                if (!viewModel.l1()) {
                    val target: lv2 = viewModel.B
                    if (target.n) {
                        av2.J(target.v)
                    }
                } else {
                    (viewModel.n1() as qv1).b()
                }
                return true
            }
            9 -> {
                if (!viewModel.l1()) {
                    val target: lv2 = viewModel.B
                    if (target.n) {
                        av2.J(target.v)
                    }
                }
                // Selection is set on every path of id 9, after the optional av2.J call.
                viewModel.s.x(TextToolbarState.Selection)
                return true
            }
            10 -> {
                viewModel.U0().launch (block = my8(viewModel, null, 0))
                return true
            }
            11 -> {
                if (viewModel.N != null) {
                    (viewModel.n1() as qv1).b()
                } else {
                    viewModel.o1(true)
                }
                return Unit
            }
            else -> {
                viewModel.s.x(TextToolbarState.Selection)
                return Unit
            }
        }
    }
}
