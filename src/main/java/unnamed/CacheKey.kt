/*
 * Map key whose equality and hash use only key, never listener.
 */
package unnamed

class CacheKey(
    val key: ClassId2,
    val listener: ClassData?,
) {
    override fun equals(other: Any?): Boolean =
        other is CacheKey && key == other.key

    override fun hashCode(): Int = key.hashCode()
}
