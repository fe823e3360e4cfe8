/*
 * Reads this device's Android ID from secure settings, returning an empty string when the platform
 * gives null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Identifiers of this device.
 */
class DeviceInfo(private val context: Context) {

    /**
     * Reading ANDROID_ID directly trips the hardware-identifier lint check, so that check is
     * suppressed here.
     */
    @SuppressLint("HardwareIds")
    fun androidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
