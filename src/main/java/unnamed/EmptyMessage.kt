package unnamed

/**
 * A message indicating that nothing is available to show.
 */
data class EmptyMessage(
    val message: String,
) : ContentState {

    /**
     * Prints with the label Empty rather than the class name, e.g. Empty(message=none).
     */
    override fun toString(): String = "Empty(message=$message)"
}
