/*
 * Builds its result on each invoke, chosen by id. Id 0 calls reportFullyDrawn and returns Unit,
 * and ids 1 to 3 build objects from the activity. Any other id builds an xv5 that, on Android 13
 * and later, is handed through e81 to activity.a.a on the main thread. Id 2 also passes its g02 to
 * navigationEventDispatcher.b.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ActivityLazyFactory(@JvmField val activity: FragmentActivity, @JvmField val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when(id) {
            0 -> {
                activity.reportFullyDrawn()

                return Unit
            }
            // The nested factory has id 0, so invoking it calls reportFullyDrawn on this same
            // activity.
            1 -> return d23(activity.f, ActivityLazyFactory(activity, 0))
            2 -> {
                val g = g02()

                activity.navigationEventDispatcher.b(g)

                return g
            }
            3 -> {
                // A missing intent gives a null bundle instead of failing on extras.
                val bundle: Bundle? = if (activity.intent == null) {
                    null
                } else {
                    activity.intent.extras
                }

                return co7(
                    activity.application,
                    activity,
                    bundle
                )
            }

            else -> {
                return xv5(
                    c81(activity, 1),
                ).also { dispatcher ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Registration has to happen on the main thread.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler(Looper.getMainLooper()).post(nk(3, activity, dispatcher))
                        } else {
                            activity.a.a(e81(0, dispatcher, activity))
                        }
                    }
                }
            }
        }
    }
}
