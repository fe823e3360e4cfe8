/*
 * Runs one of several one-argument actions, picked by the integer kind fixed at construction. Kind
 * 0 passes the target's value to the argument, which must be a consumer. Kind 19 wraps the target
 * context in a holder. Any other kind throws IllegalArgumentException.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.View

import androidx.compose.ui.node.TraversableNode

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import unnamed.AppContextHolder as ContextHolder

class ActionLambda2(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as ValueConsumer).consume((target as ValueSource).value)
            19 -> {
                // The argument is cast only to check its type, and a non-Context throws
                // ClassCastException; the holder is built from the target, not from the argument.
                p1 as Context
                ContextHolder(target as Context)
            }
            // The library lambdas (kinds 1-18, 20-28 and the last) stand in ActionLambda2Library.kt.
            else -> throw IllegalArgumentException("ActionLambda2 kind $kind")
        }
    }
}
