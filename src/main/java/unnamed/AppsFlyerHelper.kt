package unnamed

import android.content.Context

/**
 * AppsFlyer attribution. ApplicationLoader starts the SDK when a dev key is set and then marks it
 * started.
 */
class AppsFlyerHelper(val context: Context) {
    val deviceInfo = DeviceInfo(context)
    var started = false
}
