/*
 * Describes an inline value class as a plugin-generated descriptor with exactly one element and
 * isInline true. Two such descriptors are equal when they share serial name, type parameter
 * descriptors and element count, and each element matches by serial name and kind. Element
 * contents deeper than name and kind are not compared. The hash is the superclass hash times 31.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer as PluginSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedDescriptor

internal class InlineClassDescriptor(
    name: String,
    generatedSerializer: PluginSerializer<*>
) : GeneratedDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean = true
    override fun equals(other: Any?): Boolean =
        other===this || other is InlineClassDescriptor && serialName == other.serialName &&
                other.isInline && (this as GeneratedDescriptor).typeParameterDescriptors.contentEquals((other as GeneratedDescriptor).typeParameterDescriptors) &&
                elementsCount == other.elementsCount && (0 until elementsCount).asSequence()
            .all {
                getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                        getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
            }
    override fun hashCode(): Int = super.hashCode() * 31
}
