/*
 * A list item model that carries only a title string.
 */
package unnamed

data class HeaderUiModel(val title: String) : ListUiModel
