/*
 * Finds the metadata table in a memory-mapped OpenType font and returns a FontMetadata view of a
 * tagged entry inside it. It walks the big-endian table directory to the table with the matching
 * tag, then walks that table's data maps to the first entry with either accepted tag. There it
 * switches to little-endian to read the root and header offsets. All work is done on a duplicate,
 * so the caller's position and byte order stay unchanged, and every failure path calls
 * Logger.throwIOException with the same message.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class FontMetadataReader {
    public static FontMetadata readMetadata(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The 4-byte version field has just been skipped; the table count is read as an unsigned
        // 16-bit value.
        int numTables = buffer.getShort() & 0xffff;
        // A font declaring more than 100 tables is rejected before any record is read.
        if (numTables <= 100) {
            ((Buffer) buffer).position(buffer.position() + 6);
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= numTables) {
                    // -1 marks that no directory record matched.
                    metaOffset = -1L;
                    break;
                }
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                // Each directory record is 16 bytes: tag, a skipped checksum, the unsigned table
                // offset and a skipped length.
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // skip turns the absolute table offset into a relative move, so the buffer lands
                // exactly at the table start.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                // After 12 header bytes comes the unsigned count of data maps.
                long entryCount = buffer.getInt() & 0xffffffffL;
                while (entryIndex < entryCount) {
                    int tag = buffer.getInt();
                    // Each data map holds a tag, an offset from the table start and a length that
                    // is read and ignored; the entry therefore starts at dataOffset + metaOffset.
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // 'Emji' or 'emji' metadata tag
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    FontMetadata metadata = new FontMetadata();
                    // The entry's own content is little-endian, unlike the font tables around it.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    int root = buffer.position() + rootOffset;
                    metadata.buffer = buffer;
                    metadata.position = root;
                    // The root holds a signed int which, subtracted from the root position, gives
                    // the header start; the short stored there is kept as the header size.
                    int vtableStart = metadata.vtableStart = root - buffer.getInt(root);
                    metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
                    return metadata;
                }
            }
            Logger.throwIOException("Cannot read metadata.");
            return null;
        }
        Logger.throwIOException("Cannot read metadata.");
        return null;
    }
}
