/*
 * Wraps a map of named entries, compares and hashes by that map, and iterates it as key-value
 * pairs; EMPTY wraps a shared empty map.
 */
package unnamed

class Parameters(
    val entries: Map<String, Any?>,
) : Iterable<Pair<String, Any?>> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters && entries == other.entries
    }

    override fun hashCode(): Int = entries.hashCode()

    override fun iterator(): Iterator<Pair<String, Any?>> {
        val list = ArrayList<Pair<String, Any?>>(entries.size)
        // Builds a fresh list sized to the map. An empty map yields an empty iterator, and the
        // first non-null value throws instead of returning.
        for ((key, value) in entries) {
            if (value == null) {
                list.add(key to null)
                continue
            }
            // Non-null entry values are not supported.
            return CastErrors.throwCastError()
        }
        return list.iterator()
    }

    override fun toString(): String = "Parameters(entries=$entries)"

    companion object {
        @JvmField
        val EMPTY = Parameters(EmptyMapHolder.INSTANCE)
    }
}
