package unnamed

/**
 * An id and name entry of the listings.
 */
data class RatingEntry(
    val id: Long,
    val name: String,
)
