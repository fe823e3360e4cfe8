/*
 * Screen state holding the list of media types, typed only as Any.
 */
package unnamed

data class MediaTypeUiState(
    val mediaTypeList: List<Any>
)
