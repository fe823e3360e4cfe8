/*
 * Declares a protobuf wire-format reader. Subclasses supply tag and scalar reads, limit handling
 * and field skipping. The base class adds zigzag decoding, a helper that opens a byte-array stream
 * bounded by a pushed limit, and skipMessage. skipMessage loops over readTag and skipField and
 * shares recursionDepth with them, so nested skips are capped at a depth of 100.
 */
package androidx.datastore.preferences.protobuf;

import unnamed.*;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class ProtoReader {
    public int recursionDepth;
    public CodedInputStreamReader reader;

    /**
     * Maps zigzag-encoded values back to signed ones: 0 to 0, 1 to -1, 2 to 1, 3 to -2. For 3, -(3
     * & 1) is -1 (all bits set), 3 >>> 1 is 1, and -1 ^ 1 is -2.
     */
    public static int decodeZigZag32(int i) {
        return ((-(i & 1)) ^ (i >>> 1));
    }

    /**
     * Same mapping as the 32-bit form, over longs.
     */
    public static long decodeZigZag64(long j) {
        return ((-(j & 1)) ^ (j >>> 1));
    }

    /**
     * Opens a stream over i2 bytes of bArr starting at i and limits reading to those i2 bytes; a
     * failing pushLimit is rethrown unchecked as IllegalArgumentException.
     */
    public static CodedInputStream newStream(byte[] bArr, int i, int i2, boolean z) {
        CodedInputStream bVar = CodedInputStream.newInstance(bArr, i, i2, z);
        try {
            bVar.pushLimit(i2);
            return bVar;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void skipMessage() throws IOException {
        boolean skipField;
        do {
            int readTag = readTag();
            // A tag of 0 ends the skip normally.
            if (readTag == 0) {
                return;
            }
            // Depth is raised only around skipField, so a skipField that itself skips a nested
            // message sees the raised count; at 100 the read fails instead of going deeper.
            int i = this.recursionDepth;
            if (i >= 100) {
                throw InvalidProtocolBufferException.recursionLimitExceeded();
            }
            this.recursionDepth = i + 1;
            skipField = skipField(readTag);
            this.recursionDepth--;
            if (!skipField) {
                return;
            }
        } while (skipField);
    }

    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract boolean skipField(int i) throws IOException;

}
