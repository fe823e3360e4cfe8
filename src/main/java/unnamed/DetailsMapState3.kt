/*
 * Pairs a persistent map with a list hash code; toString prints the name DetailsMapState.
 */
package unnamed

import kotlinx.collections.immutable.PersistentMap

data class DetailsMapState3(
    val map: PersistentMap<Any?, Any?>,
    val listHashCode: Int
) {
    override fun toString(): String = "DetailsMapState(map=$map, listHashCode=$listHashCode)"
}
