/*
 * Closeable writer for bytes, doubles, ints, longs and strings; every method except writeInt32
 * also takes an int index.
 */
package unnamed;

import java.io.Closeable;

public interface DataWriter extends Closeable {
    void flush();

    void writeBytes(int index, byte[] value);

    void writeDouble(double value, int index);

    void writeInt32(int value);

    void writeInt64(int index, long value);

    void writeString(int index, String value);
}
