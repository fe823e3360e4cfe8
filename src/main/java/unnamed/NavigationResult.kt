/*
 * Pairs a KeyMatcher contract with a nullable result value.
 */
package unnamed

data class NavigationResult(
    val contract: KeyMatcher,
    val value: Any?
)
