package unnamed

/**
 * Pairs a vector image with its configuration flags.
 */
data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int,
)
