/*
 * Pairs an underlying property name with its type and, as an ItemFilter, matches only a property
 * name equal to the stored one.
 */
package unnamed

class InlineClassRepresentation(
    val underlyingPropertyName: ClassSimpleName,
    val underlyingType: TypeRepresentation
) : ItemFilter() {
    override fun matches(propertyName: ClassSimpleName): Boolean {
        return this.underlyingPropertyName == propertyName
    }

    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
    }
}
