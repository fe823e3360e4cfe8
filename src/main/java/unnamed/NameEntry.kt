package unnamed

/**
 * A site category of the listings; id -1 with an empty name stands for "not chosen".
 */
data class NameEntry(
    val id: Long,
    val name: String,
)
