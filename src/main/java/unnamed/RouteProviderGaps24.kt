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
data class SiteState(val sites: List<Any?>, val selectedId: Long)

/** A Long in a box; RouteProvider cases 26 and 27 each start a new one at 0. */
class LongValueBox(@JvmField var value: Long)

object EmptyParamsHolder

object NoOpParamsHolder

/**
 * The colour scheme of 21 colours that SharedServices provides (the roles in LightColorScheme's
 * order); its default, RouteProvider kind 29, leaves every colour unspecified.
 */
class LocationConfig(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val primaryContainer: Long,
    @JvmField val onPrimaryContainer: Long,
    @JvmField val inversePrimary: Long,
    @JvmField val secondary: Long,
    @JvmField val onSecondary: Long,
    @JvmField val secondaryContainer: Long,
    @JvmField val onSecondaryContainer: Long,
    @JvmField val tertiary: Long,
    @JvmField val onTertiary: Long,
    @JvmField val tertiaryContainer: Long,
    @JvmField val onTertiaryContainer: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val surfaceTint: Long,
    @JvmField val inverseSurface: Long,
)
