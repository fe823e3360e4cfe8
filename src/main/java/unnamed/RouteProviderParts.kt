package unnamed

import androidx.compose.ui.unit.Dp

// What RouteProvider (the Function0 of 29 values) names and nothing else declares.

/** Kotlin's Iterable.toMutableList under the short name RouteProvider calls. */
object IteratorsJVM {
    @JvmStatic
    fun <T> toMutableList(items: Iterable<T>): MutableList<T> = items.toMutableList()
}

/** Kotlin's Iterator.asSequence under the short name RouteProvider calls. */
object ArraysKt {
    @JvmStatic
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}

/** A Dp boxed for a Java caller (RouteProvider case 22 gives a zero Dp). */
object DpBoxes {
    @JvmStatic
    fun of(value: Float): Any = Dp(value)
}

/** A list with the id chosen in it; RouteProvider case 15 starts it empty with nothing chosen (-1). */
data class SiteState(val sites: List<SiteListingModel>, val selectedId: Long)

/** A Long in a box; RouteProvider cases 26 and 27 each start a new one at 0. */
class LongValueBox(@JvmField var value: Long)

object EmptyParamsHolder

object NoOpParamsHolder
