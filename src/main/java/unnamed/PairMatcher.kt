package unnamed

/**
 * Хранит два объекта и проверяет их совпадение с парой значений
 */
internal sealed interface PairMatcher {
    /**
     * matchesPair compares with ==, in order. A null matches only null.
     */
    val first: Any?
    val second: Any?

    fun matchesPair(
        first: Any?,
        second: Any?,
    ) = first == this.first && second == this.second
}
