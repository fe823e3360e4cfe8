package unnamed

// As a read-only Map.Entry this class gets a throwing setValue and the read-only marker from the compiler.
open class ReadOnlyEntry(
    val kind: Int,
    final override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?> {

    /**
     * Kinds 0 and 1 follow the Map.Entry contract and equal any entry with equal key and value.
     * Other kinds use identity.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0, 1 -> {
            val entry = other as? Map.Entry<*, *>
            entry != null && entry.key == key && entry.value == value
        }
        else -> super.equals(other)
    }

    override fun hashCode(): Int = when (kind) {
        // A null part counts as 0. Key "a" with value "a" hashes to 0, since x xor x is 0.
        0, 1 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        0, 1 -> "$key=$value"
        else -> super.toString()
    }
}
