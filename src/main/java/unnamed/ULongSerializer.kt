/*
 * Serializes UnsignedLong as an inline class over a Long. The raw 64 bits are written and read as
 * a signed long, so values above Long.MAX_VALUE appear negative once encoded.
 */
package unnamed

object ULongSerializer : SerializerContract<UnsignedLong> {
    override val descriptor: DescriptorContract =
        InlineDescriptors.inlineClassDescriptor(LongValueSerializer.instance, "kotlin.ULong")

    override fun deserialize(decoder: DecoderContract): UnsignedLong {
        return UnsignedLong(decoder.decodeInline(descriptor).decodeLong())
    }

    override fun serialize(encoder: EncoderContract, value: UnsignedLong) {
        encoder.encodeInline(descriptor).encodeLong(value.data)
    }
}
