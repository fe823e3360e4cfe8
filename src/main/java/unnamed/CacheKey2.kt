/*
 * A value key for a component of a given width, height and style: keys with equal fields are equal
 * and hash alike, and create builds a SizedComponent from those three fields.
 */
package unnamed

class CacheKey2(
    val width: Int,
    val height: Int,
    val style: StyleSpec,
) : ComponentSpec {

    override fun equals(other: Any?) =
        other is CacheKey2 &&
                other.width == width &&
                other.height == height &&
                other.style == style

    override fun hashCode() = (31 * width + style.hashCode()) * 31 + height

    override fun create(input: FunctionPair): ComponentNode = SizedComponent(width, height, style)
}
