/*
 * Wraps an ItemKey as a BaseItem whose descriptor copies the key's four edges; equality and hash
 * use only the key, so cache takes no part in them.
 */
package unnamed

class KeyedDescriptorWrapper(
    val key: ItemKey
) : BaseItem() {

    val cache: CacheHandle? = if (!PointerUtils.isSimple(key)) {
        CacheFactory.create().also { it.add(key) }
    } else null

    override fun toDescriptor(): DescriptorShape = DescriptorShape(key.left, key.top, key.right, key.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedDescriptorWrapper) return false
        return key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
