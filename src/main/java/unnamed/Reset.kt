/*
 * Data class event of type UiEvent3 that carries one message string.
 */
package unnamed

data class Reset(val message: String) : UiEvent3
