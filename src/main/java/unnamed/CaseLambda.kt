package unnamed

import android.app.Activity
import com.dordenex.app.ApplicationLoader

/**
 * Small bodies chosen by kind. Kind 6 is the locale setter that ApplicationLoader.applyLocale runs
 * for an activity once its locale is set; it has nothing more to do.
 */
class CaseLambda(val kind: Int, val loader: ApplicationLoader, val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> Unit
        }
    }
}
