/*
 * Substitutes a type whose head is an indexed parameter with the target at that parameter's index.
 */
package unnamed

class IndexedPlaceholderMatcher(
    val routes: Array<IndexedParameter>,
    val targets: Array<TypeTarget>,
    val strict: Boolean,
) : SubstitutionBase() {
    override val isStarProjection get() = targets.isEmpty()

    override val isIntersection get() = strict

    override fun buildType(other: TypeModel): TypeTarget? {
        val index = other.head().descriptor() as? IndexedParameter ?: return null
        // An index past the end of routes, or a route with another key, gives null instead of a
        // target.
        if (index.getIndex() >= routes.size || routes[index.getIndex()].key() != index.key()) return null
        return targets[index.getIndex()]
    }
}
