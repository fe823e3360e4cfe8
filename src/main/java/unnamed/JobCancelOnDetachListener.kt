/*
 * Cancels the job when the view is detached from its window, and removes itself from the view
 * first so that this happens only once.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job

class JobCancelOnDetachListener(
    val job: Job,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
