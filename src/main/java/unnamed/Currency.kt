package unnamed

/**
 * A currency of the listings; id -1 with an empty name stands for "not chosen".
 */
data class Currency(
    val id: Long,
    val name: String,
)
