/*
 * Wraps a tag map and delegates equality, hash and text to it, so two Tags with equal maps are
 * equal even as distinct instances.
 */
package unnamed

public class Tags(
    @JvmField public val tags: Map<Any, Any>
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Tags) {
            if (this.tags == other.tags) {
                return true
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        return this.tags.hashCode()
    }

    public override fun toString(): String {
        return "Tags(tags=${this.tags})"
    }

    public companion object {
        /**
         * Shared empty instance backed by EmptyTagMap.INSTANCE.
         */
        @JvmField
        public val EMPTY: Tags = Tags(EmptyTagMap.INSTANCE)
    }
}
