package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * The rows a sheet or an expanded report cell shows (the period sheet's chips, a report row's
 * details): an immutable list, as SharedUtils.toPersistentList builds it.
 */
typealias DetailInfo = ImmutableList<Any>
