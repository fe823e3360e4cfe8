package unnamed

import android.content.Context

/**
 * Start-up work on the app's notification channels.
 */
class AppInitializer(private val context: Context) {

    /**
     * Outdated channels are deleted and created again by NotificationChannelHelper, which Koin
     * provides; until that helper is in the build this does nothing.
     */
    fun resetChannels() {
    }
}
