/*
 * Contract for a scroll target: dispatchRawDelta applies a delta at once and returns a Float, and
 * scroll runs a block under a priority. Unless overridden, both canScroll checks report true.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

 interface ScrollController2 {

    fun dispatchRawDelta(
        delta: Float
    ): Float

    suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend Any?.() -> Any?
    )

    val isScrollInProgress: Boolean

    fun canScrollForward(): Boolean = true

    fun canScrollBackward(): Boolean = true
}
