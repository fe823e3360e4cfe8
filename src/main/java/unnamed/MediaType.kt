/*
 * Value wrapper for a media type string, compared by exact text, with shared wildcard constants
 * for any text type and any type.
 */
package unnamed

public class MediaType(
    public val representation: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaType) return false

        if (representation != other.representation) return false

        return true
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }

    companion object {
        @JvmField
        public val TEXT_ANY: MediaType = MediaType(
            representation = "text/*"
        )
        @JvmField
        public val ANY_TYPE: MediaType = MediaType(
            representation = "*/*"
        )
    }
}
