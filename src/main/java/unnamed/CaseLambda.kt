package unnamed

import android.app.Activity
import com.dordenex.app.ApplicationLoader

/**
 * What AppLifecycleHandler case 1 runs after the locale is applied to an activity. Its body is
 * lost; ApplicationLoader's own callbacks run nothing there either.
 */
class CaseLambda(@JvmField val caseIndex: Int, @JvmField val loader: ApplicationLoader, @JvmField val activity: Activity) : () -> Unit {
    override fun invoke() = Unit
}
