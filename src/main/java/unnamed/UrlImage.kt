/*
 * Image model that holds a URL and a placeholderResId, compared by both.
 */
package unnamed

data class UrlImage(
    val url: String,
    val placeholderResId: Int
) : ImageModel
