/*
 * Pairs a persistent map with a list hash code, compared by value.
 */
package unnamed

import kotlinx.collections.immutable.PersistentMap

public data class DetailsMapState(val map: PersistentMap<Any?, Any?>, val listHashCode: Int)
