package unnamed

import androidx.compose.ui.graphics.vector.ImageVector as VectorImage

/**
 * Pairs a vector image with its configuration flags.
 */
data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int,
)
