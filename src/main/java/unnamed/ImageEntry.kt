package unnamed

/**
 * An image entry of the listings.
 */
data class ImageEntry(
    val id: String,
    val url: String,
    val thumbnailUrl: String,
    val caption: String,
    val isPrimary: Boolean,
)
