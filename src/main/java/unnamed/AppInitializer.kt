package unnamed

import android.content.Context

/**
 * Start-up work on the app's notification channels.
 */
class AppInitializer(private val context: Context) {

    /**
     * Outdated channels are deleted and created again by NotificationChannelHelper (made here, as
     * Koin starts after this step).
     */
    fun resetChannels() {
        NotificationChannelHelper(context, PushChannelInfo(ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()))).resetChannels()
    }
}
