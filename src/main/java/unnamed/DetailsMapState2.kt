/*
 * Pairs a DetailsMap with a stored Int hash of a list.
 */
package unnamed

data class DetailsMapState(
    val map: DetailsMap,
    val listHashCode: Int
)
