package unnamed

// Gaps of CapturedActionFunction's app cases: case 1 AffiliateLinksViewModel's link
// error, case 3 NotificationsSettingsViewModel's push-tracking switch error.

/**
 * The first commit's name of CapturedActionFunction as NotificationsSettingsViewModel builds it:
 * kind 3, the error callback of the push-tracking switch's update.
 */
typealias PushTrackingToggleCallback = CapturedActionFunction
