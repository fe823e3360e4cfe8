/*
 * Describes an array class value by its element class name and nesting depth, with a text form
 * built once at construction and returned by toString.
 */
package unnamed

class ArrayClassValue(
    val elementClassName: String,
    val dimensions: Int
) : ArgumentValue() {
    val description: String

    init {
        // A depth of zero or less throws IllegalArgumentException.
        require(dimensions > 0) {
            "ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue."
        }

        val descriptorBuilder = StringBuilder("ArrayKClassValue(")

        // For element kotlin/String and two dimensions the result is
        // ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/String>>).
        repeat(dimensions) {
            descriptorBuilder.append("kotlin/Array<")
        }

        descriptorBuilder.append(elementClassName)

        repeat(dimensions) {
            descriptorBuilder.append(">")
        }

        descriptorBuilder.append(")")

        description = descriptorBuilder.toString()
    }

    /**
     * Equality and hashCode use only the two constructor values; description is derived from them,
     * so it takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrayClassValue) return false

        if (elementClassName != other.elementClassName) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = elementClassName.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String = description
}
