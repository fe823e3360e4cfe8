/*
 * Holds a painter and its request result as a load outcome with value equality, so two results
 * with equal painters and equal request results compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter


/**
 * Successful [LoadResult] holding the painter and the request result.
 */
class ImageSuccessResult(
    override val painter: Painter,
    val result: ImageRequestResult,
) : LoadResult {

    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageSuccessResult &&
            painter == other.painter &&
            result == other.result
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        // Mixes both field hashes with multiplier 31, matching equals, which compares exactly
        // these two fields.
        result = 31 * result + this.result.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(painter=$painter, result=$result)"
    }
}
