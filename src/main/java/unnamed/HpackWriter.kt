/*
 * Encodes header lists into HPACK blocks written to out, and keeps an encoder-side dynamic table
 * of headers it has sent. For each header, writeHeaders picks a full static or dynamic index, an
 * indexed name with a literal value, or a fully literal pair. It relies on writeInt for prefixed
 * integers and on writeByteString for Huffman-coded or raw strings. insertIntoDynamicTable evicts
 * the oldest entries to stay within maxDynamicTableByteCount.
 */
package unnamed

import java.util.Arrays
import okio.ByteString

class HpackWriter(
    val out: Buffer2
) {
    var tableSizeChanged = false
    var dynamicTableCount = 0
    var dynamicTableByteCount = 0
    /**
     * Int.MAX_VALUE means no smaller table size setting is pending.
     */
    var smallestTableSizeSetting = Int.MAX_VALUE
    var maxDynamicTableByteCount = DYNAMIC_TABLE_SIZE
    /**
     * Entries fill from the end toward index 0: the newest sits at nextHeaderIndex + 1 and the
     * oldest in the last slot.
     */
    var dynamicTable = arrayOfNulls<Header2>(8)
    var nextHeaderIndex = dynamicTable.size - 1

    fun evictEntries(bytesToFree: Int) {
        var bytesToFree = bytesToFree
        if (bytesToFree > 0) {
            var removals = 0
            var j = dynamicTable.size - 1
            // Walks from the last slot, which holds the oldest entry, until enough bytes are
            // freed; one entry may free more than was asked.
            while (j >= nextHeaderIndex && bytesToFree > 0) {
                bytesToFree -= dynamicTable[j]!!.hpackSize
                dynamicTableByteCount -= dynamicTable[j]!!.hpackSize
                dynamicTableCount--
                removals++
                j--
            }
            // Shifts the surviving entries toward the end by removals slots. For example, with
            // size 8, nextHeaderIndex 4, entries in 5..7 and one eviction, slots 5..6 move to
            // 6..7, slot 5 is cleared and nextHeaderIndex becomes 5.
            System.arraycopy(
                dynamicTable,
                nextHeaderIndex + 1,
                dynamicTable,
                nextHeaderIndex + 1 + removals,
                dynamicTableCount
            )
            Arrays.fill(dynamicTable, nextHeaderIndex + 1, nextHeaderIndex + 1 + removals, null)
            nextHeaderIndex += removals
        }
    }

    fun insertIntoDynamicTable(entry: Header2) {
        val delta = entry.hpackSize

        // An entry larger than the whole limit empties the table and is not stored.
        if (delta > maxDynamicTableByteCount) {
            ArrayCopy.fill(
                0, dynamicTable.size,
                null, dynamicTable
            )
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTableCount = 0
            dynamicTableByteCount = 0
            return
        }

        // This is zero or negative when the entry already fits, so evictEntries does nothing.
        val bytesToEvict = dynamicTableByteCount + delta - maxDynamicTableByteCount
        evictEntries(bytesToEvict)
        dynamicTableCount++
        if (dynamicTableCount > dynamicTable.size) {
            // A full array (nextHeaderIndex was -1) is copied into the upper half of one twice its
            // size, which opens free slots below and leaves nextHeaderIndex at the top free slot.
            val doubled: Array<Header2?> = arrayOfNulls<Header2>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[nextHeaderIndex--] = entry
        dynamicTableByteCount += delta
    }


    fun writeByteString(string: ByteString) {
        // Sums the per-byte Huffman code lengths to decide whether encoding saves space.
        var compressedSizeInBits: Long = 0
        for (i in 0 until string.size) {
            val b = string[i]
            compressedSizeInBits += HuffmanTable.CODE_LENGTHS[b.toInt() and 0xFF].toLong()
        }

        // Huffman-encode only when the encoded form is shorter than the raw bytes
        if (((compressedSizeInBits + 7) shr 3).toInt() < string.size) {
            val encoded = Buffer2()
            var buffer: Long = 0

            var bits = 0

            for (j in 0 until string.size) {
                val b = string[j]
                val code: Int = HuffmanTable.CODES[b.toInt() and 0xFF]
                val nbBits: Int = HuffmanTable.CODE_LENGTHS[b.toInt() and 0xFF].toInt()
                // Codes accumulate in buffer; each complete byte is taken from the top of the
                // pending bits.
                buffer = (buffer shl nbBits) or code.toLong()
                bits += nbBits
                while (bits >= 8) {
                    bits -= 8
                    encoded.writeByte((buffer shr bits).toInt())
                }
            }

            if (bits > 0) {
                // Pads the last partial byte with one bits: with 3 bits pending, buffer shifts
                // left 5 and 0xFF shr 3 = 0x1F fills the low 5 bits.
                buffer = (buffer shl (8 - bits)) or (0xFF shr bits).toLong()
                encoded.writeByte(buffer.toInt())
            }

            val byteString = encoded.readByteString(encoded.size)
            // The 0x80 flag in the length prefix marks a Huffman-coded string; the raw branch uses
            // 0.
            writeInt(byteString.size, 0x7F, 0x80)
            out.write(byteString)
        } else {
            writeInt(string.size, 0x7F, 0)
            out.write(string)
        }
    }

    fun writeHeaders(list: ArrayList<Header2>) {
        // A pending size change goes out before any header: first the smallest setting, if it was
        // below the limit, then the current limit, each with the 0x20 pattern and a 5-bit prefix.
        if (tableSizeChanged) {
            if (smallestTableSizeSetting < maxDynamicTableByteCount) {
                writeInt(smallestTableSizeSetting, 0x1F, 0x20)
            }
            tableSizeChanged = false
            smallestTableSizeSetting = Int.MAX_VALUE
            writeInt(maxDynamicTableByteCount, 0x1F, 0x20)
        }

        val size = list.size
        for (i in 0 until size) {
            val header = list[i]
            val name: ByteString = header.name.toAsciiLowercase()
            val value: ByteString = header.value

            var headerIndex = -1
            var headerNameIndex = -1

            val staticIndex = StaticTable.NAME_TO_FIRST_INDEX[name]
            if (staticIndex != null) {
                // Turns the zero-based array position into a 1-based HPACK index.
                headerNameIndex = staticIndex + 1

                // Only indices 2 through 7 get a value check, against that entry and the next one.
                if (headerNameIndex in 2..7) {
                    if (StaticTable.STATIC_HEADER_TABLE[headerNameIndex - 1].value == value) {
                        headerIndex = headerNameIndex
                    } else if (StaticTable.STATIC_HEADER_TABLE[headerNameIndex].value == value) {
                        headerIndex = headerNameIndex + 1
                    }
                }
            }

            if (headerIndex == -1) {
                var j = nextHeaderIndex + 1
                while (j < dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            // The newest dynamic entry maps to the index just after the static
                            // table, and older entries count upward.
                            headerIndex = j - nextHeaderIndex + StaticTable.STATIC_HEADER_TABLE.size
                            break
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = j - nextHeaderIndex + StaticTable.STATIC_HEADER_TABLE.size
                        }
                    }
                    j++
                }
            }

            if (headerIndex != -1) {
                writeInt(headerIndex, 0x7F, 0x80)
            } else if (headerNameIndex == -1) {
                // 0x40 with a zero index sends a literal name and value and indexes them.
                out.writeByte(0x40)
                writeByteString(name)
                writeByteString(value)
                insertIntoDynamicTable(header)
            } else if (name.startsWith(Header2.PSEUDO_PREFIX) && Header2.TARGET_AUTHORITY != name) {
                // Pseudo-headers other than TARGET_AUTHORITY use a 4-bit prefix without indexing,
                // so they never enter the dynamic table.
                writeInt(headerNameIndex, 0x0F, 0)
                writeByteString(value)
            } else {
                writeInt(headerNameIndex, 0x3F, 0x40)
                writeByteString(value)
                insertIntoDynamicTable(header)
            }
        }
    }

    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        var value = value
        // For example, 1337 with mask 0x1F writes bits or 31, then the remaining 1306 becomes 0x9A
        // and 10: low 7-bit groups come first, with 0x80 set on every byte but the last.
        if (value < prefixMask) {
            out.writeByte(bits or value)
            return
        }

        out.writeByte(bits or prefixMask)
        value -= prefixMask

        while (value >= 0x80) {
            val b = value and 0x7F
            out.writeByte(0x80 or b)
            value = value ushr 7
        }

        out.writeByte(value)
    }


    companion object {
        private const val DYNAMIC_TABLE_SIZE: Int = 4096
    }
}
