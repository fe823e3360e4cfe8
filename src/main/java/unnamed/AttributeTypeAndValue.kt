/*
 * Pairs an attribute type name with a value that may be null.
 */
package unnamed

public data class AttributeTypeAndValue(
    public val type: String,
    public val value: Any?,
)
