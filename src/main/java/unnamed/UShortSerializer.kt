/*
 * Serializes UShortBox as an inline value over a short descriptor named kotlin.UShort: encoding
 * writes the boxed short through encodeInline, and decoding wraps what the decoder returns in a
 * UShortBox.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

object UShortSerializer : SerialDescriptor2 {
    override val descriptor: SerialDescriptor =
        ProtoComposeUtils.createNamedLoader(
            ShortDescriptor.instance,
            "kotlin.UShort"
        )

    override fun deserialize(decoder: pr1): Any {
        return UShortBox(
            decoder
                .q(descriptor)
                .B()
        )
    }

    override fun serialize(encoder: PrimitiveEncoder, value: Any?) {
        encoder
            .encodeInline(descriptor)
            .encodeShort((value as UShortBox).value)
    }
}
