/*
 * Writes byte, short, int and long values as unsigned decimal text. The quoted flag is fixed at
 * construction and picks writeQuoted or plain write for every value. Bytes and shorts are masked
 * to their unsigned range before conversion. Ints and longs go through the JDK's unsigned string
 * conversion, so negative inputs print as large positive numbers.
 */
package unnamed;

public final class UnsignedWriter extends PrimitiveEncoder {
    public final boolean quoted;

    public UnsignedWriter(TrieResult configuration, boolean quoted) {
        super(configuration);
        this.quoted = quoted;
    }

    @Override
    public final void encodeByte(byte value) {
        if (quoted) {
            UnsignedByteCompanion ignored = UnsignedByte.Companion;
            // Masking with 0xFF turns a negative byte such as -1 into 255, so the text is "255"
            // rather than "-1".
            writeQuoted(String.valueOf(value & 0xFF));
        } else {
            UnsignedByteCompanion ignored = UnsignedByte.Companion;
            write(String.valueOf(value & 0xFF));
        }
    }

    @Override
    public final void encodeInt(int value) {
        if (quoted) {
            UnsignedIntCompanion ignored = UnsignedInt.Companion;
            // Integer.toUnsignedString reads the bits as unsigned, so -1 becomes "4294967295".
            writeQuoted(Integer.toUnsignedString(value));
        } else {
            UnsignedIntCompanion ignored = UnsignedInt.Companion;
            write(Integer.toUnsignedString(value));
        }
    }

    @Override
    public final void encodeLong(long value) {
        if (quoted) {
            SyntheticDefaultConstructor ignored = ColorDefaults.Companion;
            // Long.toUnsignedString turns -1 into "18446744073709551615".
            writeQuoted(Long.toUnsignedString(value));
        } else {
            SyntheticDefaultConstructor ignored = ColorDefaults.Companion;
            write(Long.toUnsignedString(value));
        }
    }

    @Override
    public final void encodeShort(short value) {
        if (quoted) {
            UnsignedShortCompanion ignored = UnsignedShort.Companion;
            // Masking with 0xFFFF maps a short of -1 to 65535.
            writeQuoted(String.valueOf(value & 0xFFFF));
        } else {
            UnsignedShortCompanion ignored = UnsignedShort.Companion;
            write(String.valueOf(value & 0xFFFF));
        }
    }
}
