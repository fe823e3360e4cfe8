/*
 * Read side of an open-addressing hash map from Int keys to nullable values, keeping one metadata
 * byte per slot packed into LongArray words alongside parallel keys and values arrays.
 * findKeyIndex hashes a key, probes groups of eight metadata bytes and returns the slot index
 * shared by keys and values, or -1; containsKey and get build on it. equals, hashCode and toString
 * walk the metadata words and visit only slots whose byte is below 128. A subclass must assign the
 * three lateinit arrays and keep mask and size consistent with them before any call.
 */
package unnamed

abstract class ScatterMapBase {
    /**
     * One byte per slot, eight per word; findKeyIndex also reads the word after a group's first
     * word, so the array needs a trailing word.
     */
    lateinit var metadata: LongArray
    lateinit var keys: IntArray
    lateinit var values: Array<Any?>

    /**
     * Slot count minus one; probe indices are reduced with it, so the slot count must be a power
     * of two.
     */
    var mask: Int = 0
    var size: Int = 0

    fun containsKey(key: Int): Boolean {
        val index = findKeyIndex(key)
        return index >= 0
    }

    operator fun get(key: Int): Any? {
        val index = findKeyIndex(key)
        // Yields null both for a missing key and for a key stored with null; containsKey tells
        // them apart.
        return if (index >= 0) values[index] else null
    }

    final override fun equals(other: Any?): Boolean {
        return other === this || other is ScatterMapBase && other.size == size && run {
            val k = keys
            val v = values
            val m = metadata
            val lastIndex = m.size - 2
            for (i in 0..lastIndex) {
                var slot = m[i]
                // The group test lets a word be skipped before its bytes are scanned one by one.
                if (slot.inv().shl(7).and(slot).and(-9187201950435737472L) != -9187201950435737472L) {
                    // Yields 8 for every word before lastIndex and 7 for the word at lastIndex;
                    // with a three-word array, word 0 scans 8 bytes and word 1 scans 7.
                    val minSlot = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until minSlot) {
                        if (slot.and(255) < 128) {
                            val index = (i shl 3) + j
                            if (v[index] == null) {
                                // A null value matches only if the other map holds the same key,
                                // also mapped to null.
                                if (other[k[index]] != null || !other.containsKey(k[index])) {
                                    return false
                                }
                            } else if (v[index] != other[k[index]]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (minSlot != 8) {
                        break
                    }
                }
            }
            true
        }
    }

    final override fun hashCode(): Int {
        var hash = 0
        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            val slot = m[i]
            if (slot.inv().shl(7).and(slot).and(-9187201950435737472L) != -9187201950435737472L) {
                val minSlot = 8 - (i - lastIndex).inv().ushr(31)
                var shift = 0
                while (shift < minSlot shl 3) {
                    if (slot shr shift and 255 < 128) {
                        val index = (i shl 3) + (shift shr 3)
                        // Summing key-hash xor value-hash makes the result independent of slot
                        // order, so equal maps hash alike.
                        hash += k[index].hashCode() xor (v[index]?.hashCode() ?: 0)
                    }
                    shift += 8
                }
                if (minSlot != 8) {
                    break
                }
            }
        }
        return hash
    }

    final override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val s = StringBuilder("{").apply {
            var i = 0
            val k = keys
            val v = values
            val m = metadata
            val lastIndex = m.size - 2
            for (s in 0..lastIndex) {
                val slot = m[s]
                if (slot.inv().shl(7).and(slot).and(-9187201950435737472L) != -9187201950435737472L) {
                    val minSlot = 8 - (s - lastIndex).inv().ushr(31)
                    var shift = 0
                    while (shift < minSlot shl 3) {
                        if (slot shr shift and 255 < 128) {
                            val index = (s shl 3) + (shift shr 3)
                            append(k[index]).append("=")
                            // A value that is this map prints as (this), which prevents endless
                            // recursion.
                            append(if (v[index] === this@ScatterMapBase) "(this)" else v[index])
                            // With size 2 the separator follows only the first entry, since i
                            // reaches 2 after the second.
                            if (++i < size) {
                                append(", ")
                            }
                        }
                        shift += 8
                    }
                    if (minSlot != 8) {
                        break
                    }
                }
            }
        }.append('}').toString()
        return s
    }

    internal fun findKeyIndex(key: Int): Int {
        val h1 = key.hashCode() * -862048943
        val h = h1 xor (h1 shl 16)
        // The low 7 bits go into the metadata byte match, and the remaining bits pick the starting
        // slot.
        val h2 = h and 0x7F
        val mask = mask
        val metadata = metadata

        var index = h ushr 7 and mask
        var probeCount = 0

        // Quadratic probing with triangular numbers. For power-of-two
        // tables, this guarantees that all slots will be visited.
        while (true) {
            val slotIndex = index shr 3
            val slotOffset = (index and 7) shl 3

            val slot = metadata[slotIndex] ushr slotOffset
            // The group is read across two words; at slotOffset 0 the mask term is 0, dropping the
            // second word, since a 64-bit shift would leave it unchanged.
            val slotBits = slot or (metadata[slotIndex + 1] shl (64 - slotOffset) and
                    (-slotOffset.toLong() shr 63))

            // Mark every byte of the group whose low 7 bits match h2
            var m = slotBits xor (h2 * 0x0101010101010101L)
            m = m.inv() and m.minus(0x0101010101010101L) and (0x0101010101010101L shl 7)
            while (m != 0L) {
                // The set bit's position divided by 8 gives the matching slot's offset within the
                // group.
                val slotIndexOffset = m.countTrailingZeroBits() ushr 3
                val i = (index + slotIndexOffset) and mask
                if (keys[i] == key) {
                    return i
                }
                // Clear the least significant bit set to 1
                m = m and (m - 1)
            }

            // If we found empty slots in the group it means we're done probing
            val matchEmpty = slotBits and (slotBits.inv() shl 6) and (0x0101010101010101L shl 7)
            if (matchEmpty != 0L) {
                break
            }

            // The step grows by 8 each round, so a start of 5 in a 64-slot table probes 5, 13, 29,
            // 53.
            probeCount += 8
            index = index + probeCount and mask
        }

        return -1
    }
}
