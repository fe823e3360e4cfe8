/*
 * Stores a header of version, flags, timestamp and size, and moves it to and from a file as 24
 * bytes: two ints, then two longs, big-endian as DataOutputStream writes them. read must take the
 * fields in the same order that write puts them. Two headers are equal only when all four fields
 * match, and hashCode uses the same four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int flags;
    public final long size;
    public final long timestamp;
    public final int version;

    /**
     * The arguments come in the order version, flags, timestamp, size, which is not the order the
     * fields are declared in.
     */
    public CacheHeader(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
            // A file shorter than 24 bytes makes DataInputStream throw EOFException; any bytes
            // past the 24th are ignored.
            int version = inputStream.readInt();
            int flags = inputStream.readInt();
            long timestamp = inputStream.readLong();
            long size = inputStream.readLong();
            return new CacheHeader(version, flags, timestamp, size);
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is ignored, since the FileOutputStream opened next creates or
        // truncates the file in either case.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader cacheHeader = (CacheHeader) obj;
        return this.flags == cacheHeader.flags && this.timestamp == cacheHeader.timestamp && this.version == cacheHeader.version && this.size == cacheHeader.size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.size));
    }
}
