/*
 * Serializes UnsignedLongArray values through the PrimitiveArrayCodec base, reading and writing
 * the raw long[] storage one element at a time with the inline descriptor. INSTANCE uses
 * UnsignedLongCodec for the elements.
 */
package unnamed;

public final class LongArrayType extends PrimitiveArrayCodec {
    public static final LongArrayType INSTANCE;

    static {
        UnsignedLong.COMPANION.getClass();
        INSTANCE = new LongArrayType(UnsignedLongCodec.INSTANCE);
    }

    public LongArrayType(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int size(Object obj) {
        return ((UnsignedLongArray) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        UnsignedLongArrayBuilder typedBuilder = (UnsignedLongArrayBuilder) builder;
        typedBuilder.getClass();
        long value = decoder.decodeInlineElement(this.descriptor, index).decodeLong();
        UnsignedLongCompanion companion = UnsignedLong.COMPANION;

        // Makes room before the store below, which writes at position with no bounds check of its
        // own.
        ArrayBuilderBase.ensureSpare(typedBuilder);

        long[] arr = typedBuilder.buffer;
        int pos = typedBuilder.position;
        arr[pos] = value;
        typedBuilder.position = pos + 1;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] arr = ((UnsignedLongArray) array).storage;

        UnsignedLongArrayBuilder typedBuilder = new UnsignedLongArrayBuilder();
        // The builder takes the array itself, not a copy, and position is set to its end so that
        // decoded elements go after the existing ones.
        typedBuilder.buffer = arr;
        typedBuilder.position = arr.length;
        typedBuilder.ensureCapacity(10);

        return typedBuilder;
    }

    @Override
    public final Object createEmpty() {
        long[] arr = new long[0];
        return new UnsignedLongArray(arr);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object content, int size) {
        long[] arr = ((UnsignedLongArray) content).storage;

        encoder.getClass();

        // Only the first size elements are written, so size must not exceed the storage length.
        for (int i = 0; i < size; i++) {
            ElementDescriptor descriptor = this.descriptor;

            ValueEncoder encoder2 = ((StreamingEncoder) encoder).encodeInlineElement(descriptor, i);
            long element = arr[i];

            UnsignedLongCompanion companion = UnsignedLong.COMPANION;
            encoder2.encodeLong(element);
        }
    }
}
