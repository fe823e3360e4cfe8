package unnamed

/**
 * A messenger of the listings.
 */
data class TagEntry(
    val id: Long,
    val name: String,
)
