package unnamed

/**
 * A result contract: results sent under a contract reach the collectors of a contract of the same
 * class and key.
 */
interface KeyMatcher {
    val key: String
}
