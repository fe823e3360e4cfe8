package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * The chips of a list or a report row's detail: an immutable list (its makers build it with
 * SharedUtils.toPersistentList).
 */
typealias ChipList = ImmutableList<Any?>
