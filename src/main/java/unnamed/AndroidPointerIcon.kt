/*
 * Wraps an integer pointer icon type as a value object whose equality, hash and text form depend
 * only on that type.
 */
package unnamed

public class AndroidPointerIcon(
    @JvmField public val type: Int
) : vk6 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIcon
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
