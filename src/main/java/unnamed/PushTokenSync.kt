package unnamed

/**
 * Keeps this device's push token and delivery schedule in sync with the server.
 */
class PushTokenSync(
    val api: PushSettingsRepository,
    val appInfo: AuthSession,
    val config: DeviceInfo,
) {

    /**
     * Reads the server status for this device. If the remaining count is at most 200:
     * - an empty server token sends the delivery schedule with [newToken],
     * - a server token other than [newToken] re-registers the device with [newToken].
     *
     * Then saves the push tracking flag. Errors are ignored.
     */
    suspend fun syncPushToken(currentToken: Int, newToken: String) {
        // Any exception, including one from the status read, also skips saving the tracking flag.
        try {
            val auth = appInfo.getAuthorizationHeader()
            val deviceId = config.androidId()
            val result = api.getLimitStatus(auth, deviceId)
            
            // Token changes happen only when the remaining count is 200 or less; above that, only
            // the tracking flag is saved.
            if (result.remaining <= 200L) {
                if (result.message.isEmpty()) {
                    // Server has no token -- send the current one
                    sendToken(currentToken, newToken)
                } else if (result.message != newToken) {
                    // Token changed on server -- re-register
                    registerDevice(newToken)
                }
            }
            
            // Save tracking state
            api.store.preferences.putBoolean2("PUSH_TRACKING", result.enabled)
            
        } catch (e: Exception) {
            // Ignore sync errors
        }
    }

    /**
     * Sends the delivery schedule for this device together with the given token.
     */
    suspend fun sendToken(offsetDays: Int, currentToken: String) {
        val auth = appInfo.getAuthorizationHeader()
        val deviceId = config.androidId()
        // os is always 1 (Android) here; offsetDays is sent unchanged as the vendor.
        api.updateDeliverySchedule(auth, deviceId, currentToken, receiveFrom = 1, receiveTo = offsetDays)
    }

    /**
     * Re-registers the device token on the server.
     */
    suspend fun registerDevice(newToken: String) {
        val auth = appInfo.getAuthorizationHeader()
        val deviceId = config.androidId()
        api.registerDevice(auth, newToken, deviceId)
    }
}
