/*
 * Mutable pair of a type tree node and a flexibility id with value equality, where both fields may
 * be null.
 */
package unnamed

class FlexibleUpperBound {
    var type: TypeTreeNode? = null
    var typeFlexibilityId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlexibleUpperBound) return false

        // Both checks use Kotlin ==, so two null fields count as equal.
        if (this.type != other.type) return false
        if (this.typeFlexibilityId != other.typeFlexibilityId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type hashes to 0, matching equals, which accepts nulls.
        var result = type.hashCode()
        result = (31 * result + typeFlexibilityId.hashCode())
        return result
    }

    override fun toString(): String {
        return "KmFlexibleTypeUpperBound(type=" + type + ", typeFlexibilityId=" + typeFlexibilityId + ')'
    }
}
