/*
 * Describes an enum-kind serial type with a fixed element count. Its element descriptors are
 * created lazily on first use, and h returns one of them by index.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class GeneratedSerialDescriptor(serialName: String, elementsCount: Int) :
    BaseSerialDescriptor(serialName, null, elementsCount) {
    override val kind: AppearanceController = EnumKind

    val elementDescriptors: Array<SerialDescriptor> by LazyFactory.create(DeferredAction2(elementsCount, serialName, this))

    override fun h(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        // The kind is compared by identity, so only descriptors whose kind is this same EnumKind
        // object can be equal.
        if (other.kind !== EnumKind) return false
        if (this.serialName != other.a()) return false
        return FilterScreenHelpers.toSet(this) == FilterScreenHelpers.toSet(other)
    }

    override fun hashCode(): Int {
        val nameHash = serialName.hashCode()
        val names = ElementNameIterator(this)
        var namesHash = 1
        while (names.hasNext()) {
            val name = names.next() as String?
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        }
        return nameHash * 31 + namesHash
    }

    override fun toString(): String {
        return DescriptorIterable(this, 3).joinToString(", ", "$serialName(", ")")
    }
}
