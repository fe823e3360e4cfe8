/*
 * Cancel listener that acts according to its kind code. Code 0 cancels a coroutine Job. Code 1
 * calls e and then f with y29.b on the d of an m09. Any other code rewrites an i89's edit buffer
 * and calls m19.a with the state's b value.
 */
package unnamed

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import kotlinx.coroutines.Job

class CancellationAction(
    val target: Any?,
    val kind: Int
) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        when (kind) {
            0 -> (target as Job).cancel()
            1 -> {
                // A null target is allowed for kind 1, and the safe calls then skip both steps.
                val params = target as m09?
                params?.d?.e(y29.b)
                params?.d?.f(y29.b)
            }
            else -> {
                // Every kind other than 0 or 1 lands here, and the cast throws if target is not an
                // i89.
                val state = target as i89
                val editProcessor = state.a
                val oldValue = state.b
                val behavior = TextFieldEditUndoBehavior.MergeIfPossible
                editProcessor.b.a().m()
                val buffer = editProcessor.b
                buffer.g = null
                state.l(buffer)
                m19.a(editProcessor, oldValue, true, behavior)
                editProcessor.d(true)
            }
        }
    }
}
