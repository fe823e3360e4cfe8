package unnamed

// Gaps of CapturedActionFunction's app cases (s32 caf): case 1 AffiliateLinksViewModel's link
// error, case 3 NotificationsSettingsViewModel's push-tracking switch error.

/**
 * NotificationsSettingsViewModel's router, as CapturedActionFunction case 3 calls it after setting
 * the switch back: the error goes to the screen's own request-error handling (the built view
 * model's showRequestError: loading and shimmers off, the request_error message).
 */
class NotificationsErrorRouter(private val showError: (Throwable) -> Unit) {
    fun onError(error: Throwable) = showError(error)
}

/**
 * The first commit's name of CapturedActionFunction as NotificationsSettingsViewModel builds it:
 * kind 3, the error callback of the push-tracking switch's update.
 */
typealias PushTrackingToggleCallback = CapturedActionFunction
