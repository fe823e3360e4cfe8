package unnamed

/**
 * An id and name entry of the listings.
 */
data class BadgeEntry(
    val id: Long,
    val name: String,
)
