package unnamed

data class DetailsMapState3(
    val map: DetailsMap,
    val listHashCode: Int
) {
    /**
     * The text prints the name without the trailing 3.
     */
    override fun toString(): String = "DetailsMapState(map=$map, listHashCode=$listHashCode)"
}
