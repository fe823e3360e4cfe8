package unnamed

/**
 * As a data class, equality and hashCode cover both the map and listHashCode.
 */
public data class DetailsMapState(val map: DetailsMap, val listHashCode: Int)
