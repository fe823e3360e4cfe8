package unnamed

import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Runs onChanged on every configuration change (ApplicationLoader applies the locale again).
 */
class ComponentCallbacksAdapter(private val onChanged: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = onChanged(newConfig)
    override fun onLowMemory() {}
}
