/*
 * Runs one of nine actions chosen by kind, casting first and second to the types that action
 * expects, so a mismatched pairing fails with ClassCastException only when invoke runs. Kinds 0
 * and 1 hand a key or motion event to a NodeState, and kinds 4 and 5 forward second to first. Kind
 * 2 tracks changes in two position values, and kinds 3 and 6 compute or apply values. Kind 7 and
 * the default case build preferences storage from a Context.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent

/**
 * Shared lambda body; [kind] selects the action that [invoke] performs on [first] and [second].
 */
class DispatchLambda2(private val kind: Int, private val first: Any?, private val second: Any?) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (first as NodeState).c(second as KeyEvent)
            }
            1->{
                (first as NodeState).b(second as MotionEvent)
            }
            2->{
        val pointerId = first as bq7
        val event = second as zj
        val horizontal = pointerId.e
        val vertical = pointerId.f
        val oldX = pointerId.c
        val oldY = pointerId.d
        // Delta is the current value minus the last stored one, e.g. stored 10f and current 25f
        // give 15f; with no stored value it stays 0f, so the first call only records positions
        // below.
        val newPositionX = if (horizontal != null && oldX != null) (horizontal.a.invoke() as Number).toFloat() - oldX else 0f
        val newPositionY = if (vertical != null && oldY != null) (vertical.a.invoke() as Number).toFloat() - oldY else 0f
        if (newPositionX != 0f || newPositionY != 0f) {
            val virtualId = event.s(pointerId.a)
            val yourEvent = event.j().b(event.h) as UncoveredNodeInfo?
            if (yourEvent != null) {
                // IllegalStateException is swallowed so a failure here does not stop the
                // invalidate and update steps that follow.
                try {
                    event.j?.j(event.b(yourEvent))
                } catch (ignore: IllegalStateException) {
                }
            }
            val yourNode = event.j().b(event.i) as UncoveredNodeInfo?
            if (yourNode != null) {
                try {
                    event.k?.j(event.b(yourNode))
                } catch (ignore: IllegalStateException) {
                }
            }
            event.a.invalidate()
            val semanticsNode = event.j().b(virtualId) as UncoveredNodeInfo?
            if (semanticsNode != null) {
                val semanticsOwner = semanticsNode.a?.c
                if (semanticsOwner != null) {
                    if (horizontal != null) {
                        event.m.i(virtualId, horizontal)
                    }
                    if (vertical != null) {
                        event.n.i(virtualId, vertical)
                    }
                    event.o(semanticsOwner)
                }
            }
        }
        // Stored values are refreshed on every call, whether or not anything moved, so the next
        // delta starts from here.
        if (horizontal != null) {
            pointerId.c = horizontal.a.invoke() as Float
        }
        if (vertical != null) {
            pointerId.d = vertical.a.invoke() as Float
        }
        Unit
    }
            3->{
        val getLocalRect = first as (() -> j47?)?
        val rect = getLocalRect?.invoke()
        // A rect from the provider wins; otherwise the fallback applies only when c1().n is true,
        // and the result is null if it is not.
        if (rect != null) {
            rect
        } else {
            val wrapper = second as es5
            if (wrapper.c1().n) BaseItem.e(0L,Utilities.i0(wrapper.c)) else null
        }
    }
            4->{
        (first as gq0).r.invoke(second as hq0)
        Unit
    }
            5->{
        (first as nf3).d(second as ModifierNode)
        Unit
    }
            6->{
        val block = first as (ViewState.() -> Unit)
        es5.k0.let {
            block(it)
            val id = second as es5
            val hasNewIdentifier = id.H == it.k
            val hasNewTransparency = id.K != it.l
            // Both fields are copied when H differs from k or K differs from l; F runs only if L
            // was already true, so never on the first call.
            if (!hasNewIdentifier || hasNewTransparency) {
                id.H = it.k
                id.K = it.l
                if (id.L && (hasNewTransparency || (it.l && !hasNewIdentifier))) {
                    id.p.F()
                }
            }
            id.L = true
            it.r = it.k.a(it.n, it.p, it.o)
        }
        Unit
    }
            7 ->{
        val context = first as Context
        val fileName = second as PackageSpecific
        // The name gets the .preferences_pb suffix, so an a of "x" becomes "x.preferences_pb".
        KeyEventUtils.K(context, fileName.a + ".preferences_pb")
    }
            else -> {
        val context = this.first as Context
        val fileName = this.second as String
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
        }
    }
}
