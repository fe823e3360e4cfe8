/*
 * Measures and decodes UTF-8 for protobuf strings. encodedLength counts the bytes a String needs
 * and throws on an unpaired surrogate or a total past int range. incompleteStateFor and
 * incompleteStateForBuffer pack the lead byte and up to two trailing bytes of a cut-off sequence
 * into one int, using twoByteState and threeByteState, with -1 for malformed input. decodeUtf8
 * sends a ByteBuffer to the processor chosen once in the static block.
 */
package androidx.datastore.preferences.protobuf;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import androidx.datastore.preferences.protobuf.Utf8.UnpairedSurrogateException;

import unnamed.Preconditions3;

public abstract class Utf8Helper {
    /**
     * Set once at class load, and every decodeUtf8 call goes through this instance.
     */
    public static final Utf8.Processor processor;

    public static int encodedLength(String sequence) {
        int length = sequence.length();
        int utf16Length = 0;
        int i = 0;

        // The ASCII prefix costs one byte per char, which the starting value of utf8Length
        // (length) already covers.
        while(i < length && sequence.charAt(i) < 128) {
            ++i;
        }

        int utf8Length = length;

        while(i < length) {
            char c = sequence.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for c of 128 or more and 0 below, so a two-byte char adds
                // one extra byte. For "aé€": 'a' is skipped by the prefix, é (233) adds 1 giving
                // 4, and € (8364) reaches the inner loop and adds 2 giving 6, which is 1+2+3.
                utf8Length += 127 - c >>> 31;
                ++i;
            } else {
                // From the first char of 2048 or more, the rest of the string is counted in this
                // loop and the outer loop then ends with break.
                int sequenceLength = sequence.length();

                while(i < sequenceLength) {
                    char ch = sequence.charAt(i);
                    if (ch < 2048) {
                        utf16Length += 127 - ch >>> 31;
                    } else {
                        // A three-byte char adds two on top of its base one. A surrogate pair adds
                        // two for its high half and skips the low half, so the pair costs four
                        // bytes.
                        utf16Length += 2;
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            int cp = Character.codePointAt(sequence, i);
                            // codePointAt returns the lone char, which is below 65536, when it
                            // cannot form a pair, so an unpaired surrogate throws with its index.
                            if (cp < 65536) {
                                throw new UnpairedSurrogateException(i, sequenceLength);
                            }

                            ++i;
                        }
                    }

                    ++i;
                }

                utf8Length += utf16Length;
                break;
            }
        }

        // Only an int overflow can make the total smaller than the char count; the message adds
        // 2^32 to show the value before wrapping.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }

        return utf8Length;
    }

    /**
     * bytes[index - 1] is the lead byte and limit - index is how many trailing bytes are present
     * (0 to 2). The result is a packed state, or -1 when the bytes are malformed.
     */
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        byte byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                // A lone lead byte above -12 (signed) yields -1; otherwise the byte itself is the
                // state.
                if (byte1 > -12) {
                    return -1;
                }
                return byte1;
            case 1:
                return twoByteState(byte1, bytes[index]);
            case 2:
                return threeByteState(byte1, bytes[index], bytes[index + 1]);
            // Any other trailing count goes to Preconditions3.fail, with a return of 0 after it.
            default:
                Preconditions3.fail();
                return 0;
        }
    }

    /**
     * Same as incompleteStateFor, except that the caller supplies byte1 and the trailing bytes are
     * read from buffer by absolute index.
     */
    public static int incompleteStateForBuffer(ByteBuffer buffer, int byte1, int index, int remaining) {
        switch (remaining) {
            case 0:
                if (byte1 > -12) {
                    return -1;
                }
                return byte1;
            case 1:
                return twoByteState(byte1, buffer.get(index));
            case 2:
                return threeByteState(byte1, buffer.get(index), buffer.get(index + 1));
            default:
                Preconditions3.fail();
                return 0;
        }
    }

    public static int twoByteState(int byte1, int byte2) {
        // The trailing byte must be at most -65 signed (0x80–0xBF). The pair is packed as byte1
        // XOR (byte2 << 8).
        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : -1;
    }

    public static int threeByteState(int byte1, int byte2, int byte3) {
        // Both trailing bytes must be at most -65 signed. byte3 is XORed in shifted by 16, above
        // byte2's slot.
        return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ byte2 << 8 ^ byte3 << 16 : -1;
    }

    public static String decodeUtf8(ByteBuffer buffer, int offset, int length) throws InvalidProtocolBufferException {
        Utf8.Processor processor = Utf8Helper.processor;
        // Heap buffers are decoded from the backing array, with arrayOffset added so that offset
        // counts from the array start rather than the buffer start.
        if (buffer.hasArray()) {
            int arrayOffset = buffer.arrayOffset();
            return processor.decodeUtf8(buffer.array(), arrayOffset + offset, length);
        }
        if (buffer.isDirect()) {
            return processor.decodeUtf8Direct(buffer, offset, length);
        }
        return processor.decodeUtf8Default(buffer, offset, length);
    }

    static {
        // The unsafe processor is chosen only when both unsafe array and ByteBuffer operations
        // exist and the code is not on an Android device; otherwise the safe processor is used.
        processor = UnsafeUtil.hasUnsafeArrayOperations() && UnsafeUtil.hasUnsafeByteBufferOperations() && !Android.isOnAndroidDevice() ? new Utf8.UnsafeProcessor() : new Utf8.SafeProcessor();
    }
}
