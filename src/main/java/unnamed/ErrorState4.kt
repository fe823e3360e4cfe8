package unnamed

import androidx.compose.ui.graphics.painter.Painter


/**
 * Load failed because of an error.
 *
 * @param painter The painter to draw, if any.
 * @param result The [ErrorResult] of the load.
 */
data class ErrorState(
    override val painter: Painter?,
    val result: ErrorResult,
) : LoadState {

    /**
     * Prints as Error rather than ErrorState, overriding the data class default.
     */
    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
