package unnamed

/**
 * Read by ApplicationLoader's preloadSharedPreferences step before the channels are reset.
 */
object ConfigConstants2 {
    const val value: Int = 0
}
