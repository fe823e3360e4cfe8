/*
 * Serializes UByte as an inline value wrapping a byte: it writes the same bits via toByte and
 * reads them back with toUByte, so 255 travels as -1 and comes back as 255.
 */
package unnamed

internal object UByteSerializer : ValueSerializer<UByte> {
    override val descriptor: SerialDescriptorApi = createNamedLoader(ByteValueSerializer, "kotlin.UByte")

    override fun serialize(encoder: ValueEncoder, value: UByte) {
        encoder.encodeInline(descriptor)
            .encodeByte(value.toByte())
    }

    override fun deserialize(decoder: ValueDecoder): UByte {
        return decoder.encodeInlineResult(descriptor)
    }

    private fun ValueDecoder.encodeInlineResult(descriptor: SerialDescriptorApi): UByte =
        decodeInline(descriptor).decodeByte().toUByte()
}
