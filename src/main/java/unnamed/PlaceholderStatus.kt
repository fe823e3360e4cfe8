/*
 * A screen status that carries only a placeholder message to show.
 */
package unnamed

data class PlaceholderStatus(val message: String) : ScreenStatus
