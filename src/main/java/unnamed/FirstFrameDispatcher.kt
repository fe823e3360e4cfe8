/*
 * Executor that runs a submitted action from a draw callback on the activity's decor view. execute
 * stores one pending action. If the draw listener is registered, it forces a redraw; if not, it
 * posts IndexedRunnable(this, 7) on the next animation frame. onDraw runs and clears the action.
 * The listener is removed through run() when the d23 flag is set or when the deadline passes with
 * nothing pending.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor

internal class FirstFrameDispatcher(val activity: FragmentActivity) :
    ViewTreeObserver.OnDrawListener, Runnable, Executor {

    /**
     * Fixed at construction to ten seconds of uptime after creation.
     */
    val deadline = SystemClock.uptimeMillis() + FirstFrameDispatcherConfig.FRAME_DELAY_MS
    var drawScheduled = false
    var pendingAction: Runnable? = null

    fun registerDrawListener(view: View) {
        if (!drawScheduled) {
            drawScheduled = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(action: Runnable) {
        // Only one action is held, so a second call before the next draw replaces the first.
        pendingAction = action
        val view = activity.window.decorView
        if (drawScheduled) {
            // invalidate is only allowed on the UI thread, and postInvalidate covers calls from
            // any other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate()
            } else {
                view.postInvalidate()
            }
        } else {
            view.postOnAnimation(IndexedRunnable(this, 7))
        }
    }

    override fun onDraw() {
        val action = pendingAction
        if (action != null) {
            action.run()
            pendingAction = null

            val reporter = activity.g.value as d23
            val destroyed = synchronized(reporter.b) {
                reporter.c
            }
            if (destroyed) {
                // Cleared so that a later registerDrawListener call adds the listener again.
                drawScheduled = false
                // Removal is posted rather than done here, because ViewTreeObserver forbids
                // removing an OnDrawListener while onDraw is running.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            drawScheduled = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }

    private object FirstFrameDispatcherConfig {
        const val FRAME_DELAY_MS = 10_000L
    }
}
