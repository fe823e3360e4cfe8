/*
 * Encodes a byte array as padded Base64 text using a caller-supplied 64-entry alphabet table. The
 * two static tables are built once from okio ByteStrings and differ only in their last two
 * symbols. Each full 3-byte group becomes four symbols, and a trailing one or two bytes are
 * finished with '=' padding.
 */
package unnamed;

import kotlin.text.Charsets;

import okio.ByteString;

public abstract class Base64Encoder {
    public static final byte[] STANDARD_ALPHABET;
    public static final byte[] URL_SAFE_ALPHABET;

    public static final String encode(byte[] data, byte[] alphabet) {
        data.getClass();
        alphabet.getClass();
        // Output length rounds up to whole 4-symbol groups: 5 input bytes give (5+2)/3*4 = 8
        // symbols, and an empty array gives an empty string.
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        // end is the largest multiple of 3 not above the length, so the loop reads only complete
        // groups; the 1 or 2 leftover bytes go to the padded branches below.
        int end = data.length - data.length % 3;
        int in = 0;
        int pos = 0;
        while (in < end) {
            byte b0 = data[in];
            int thirdIndex = in + 2;
            byte b1 = data[in + 1];
            in += 3;
            byte b2 = data[thirdIndex];
            // Masking with 0xff stops negative bytes from sign-extending into a wrong table index.
            out[pos] = alphabet[(b0 & 0xff) >> 2];
            out[pos + 1] = alphabet[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
            int last = pos + 3;
            out[pos + 2] = alphabet[(b1 & 0xf) << 2 | (b2 & 0xff) >> 6];
            pos += 4;
            out[last] = alphabet[b2 & 0x3f];
        }
        int remainder = data.length - end;
        // 61 is the '=' padding character
        if (remainder != 1) {
            if (remainder == 2) {
                byte b0 = data[in];
                byte b1 = data[in + 1];
                out[pos] = alphabet[(b0 & 0xff) >> 2];
                int third = pos + 2;
                out[pos + 1] = alphabet[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
                pos += 3;
                out[third] = alphabet[(b1 & 0xf) << 2];
                out[pos] = 61;
            }
        } else {
            // One leftover byte yields two symbols and two pads: 0x4D gives indices 19 and 16, so
            // "TQ==" with the standard table.
            byte b0 = data[in];
            out[pos] = alphabet[(b0 & 0xff) >> 2];
            int third = pos + 2;
            out[pos + 1] = alphabet[(b0 & 3) << 4];
            pos += 3;
            out[third] = 61;
            out[pos] = 61;
        }
        // Every table entry is ASCII, so each output byte decodes to exactly one char.
        return new String(out, Charsets.UTF_8);
    }

    static {
        ByteString.Companion.getClass();
        STANDARD_ALPHABET = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        URL_SAFE_ALPHABET = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData$okio();
    }
}
