/*
 * Lazy iterators over open-addressing tables, each a Kotlin sequence iterator that runs scanSlots
 * on the table's control words. At each occupied slot index they yield the stored key, value,
 * element or a key-value entry.
 */
package unnamed

// Visits every occupied slot of an open-addressing table; a control byte below 0x80 marks a used slot.
private inline fun scanSlots(
    controlWords: LongArray,
    emitSlot: (Int) -> Unit
) {
    // With fewer than two control words, no slot is visited.
    val lastSegment = controlWords.size - 2
    if (lastSegment < 0) return
    var segment = 0
    while (true) {
        var word = controlWords[segment]
        if (word.inv() shl 7 and word and -9187201950435737472L != -0x7f7f7f7f7f7f7f80L) {
            // The last segment scans 7 bytes and earlier ones 8: with lastSegment 2, segment 2
            // gives 8 - 1 = 7 and segment 0 gives 8.
            val slotsPerWord = 8 - (((segment - lastSegment).inv() ushr 31))
            repeat(slotsPerWord) {
                if (word and 0xFFL < 128L) {
                    // The slot index is segment times 8 plus the byte index, so byte 3 of segment
                    // 2 is slot 19.
                    val slot = (segment shl 3) + it
                    emitSlot(slot)
                }
                word = word shr 8
            }
            // Only the shorter last segment ends the scan here.
            if (slotsPerWord != 8) return
        }
        if (segment == lastSegment) return
        ++segment
    }
}

internal fun entryIterator(owner: SlotMapWrapper): Iterator<Any?> = iterator {
    scanSlots(owner.map.metadata) { slot ->
        val table = owner.map
        yield(KeyValueEntry(2, table.keys[slot], table.values[slot]))
    }
}

internal fun keyIterator(owner: SlotMapWrapper): Iterator<Any?> = iterator {
    val table = owner.map
    val keys = table.keys
    scanSlots(table.metadata) { slot ->
        yield(keys[slot])
    }
}

internal fun elementIterator(owner: SlotSetWrapper): Iterator<Any?> = iterator {
    val set = owner.set
    val elements = set.elements
    scanSlots(set.metadata) { slot ->
        yield(elements[slot])
    }
}

internal fun valueIterator(owner: SlotValuesView): Iterator<Any?> = iterator {
    val table = owner.parent as SlotMap
    val values = table.values
    scanSlots(table.metadata) { slot ->
        yield(values[slot])
    }
}
