/*
 * Pairs two nullable values as a TransitionScope, equal to any TransitionScope with equal first
 * and second.
 */
package unnamed

internal class ValuePair(override val first: Any?, override val second: Any?) : TransitionScope {
    override fun equals(other: Any?): Boolean = other is TransitionScope && first == other.first && second == other.second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
}
