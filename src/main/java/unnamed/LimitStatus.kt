package unnamed

/**
 * Pushes left in the period, the period, the token the server holds for this device (empty when
 * none) and whether the device receives pushes.
 */
data class LimitStatus(
    val remaining: Long,
    val period: String,
    val message: String,
    val enabled: Boolean,
)
