package unnamed;

/**
 * Contract for encoding primitives, enums, strings, nulls, inline values and nested serializable
 * values; beginStructure opens a composite Encoder for a descriptor, which callers finish with
 * endStructure, as the route serializer does.
 */
public interface PrimitiveEncoder {
    Encoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeDouble(double d);

    void encodeEnum(SerialDescriptor serialDescriptor, int i);

    void encodeFloat(float f);

    PrimitiveEncoder encodeInline(SerialDescriptor serialDescriptor);

    void encodeInt(int i);

    void encodeLong(long j);

    void encodeSerializableValue(KSerializer serializer, Object obj);

    void encodeShort(short s);

    void encodeString(String str);

    void encodeNull();

    SerialModule getSerializersModule();
}
