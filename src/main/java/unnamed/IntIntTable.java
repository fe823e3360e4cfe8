package unnamed;

/**
 * Maps int keys to int values in an open-addressing table. keys holds one control byte per slot,
 * eight to a long, and slotKeys and values hold each slot's key and value at the same index. A
 * slot is full when bit 7 of its control byte is clear. get relies on findIndex; equals, hashCode
 * and toString all walk the control bytes in the same way.
 */
public abstract class IntIntTable {
    
    public long[] keys;
    public int[] slotKeys;
    public int[] values;
    public int mask;
    public int size;

    // Probes the control bytes group by group for a slot whose tag and key match.
    public final int findIndex(int key) {
        // The low seven bits of the mixed hash form the tag that is compared with control bytes,
        // and the remaining bits pick the starting slot.
        int hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ (hash << 16);
        int index = hash & 0x7F;
        int mask = this.mask;
        int start = (hash >>> 7) & mask;

        int step = 0;
        while (true) {
            int offset = start;
            long[] keys = this.keys;

            // Reads eight control bytes starting at any slot by joining two adjacent longs.
            // Example: offset 13 takes three bytes from keys[1] shifted right by 40 and five from
            // keys[2] shifted left by 24.
            long byte1 = keys[offset >> 3];
            long right = keys[(offset >> 3) + 1];
            long shift = (offset & 7) << 3;
            long data = byte1 >>> shift;

            // When shift is 0 the second long must add nothing, but in Java a shift by 64 leaves a
            // long unchanged, so this mask is zero then and all ones otherwise.
            long nextByteSelector = -shift >> 63;
            long nextByteRotator = 64 - shift;
            long masked = (right << nextByteRotator) & nextByteSelector;

            long data2 = masked | data;
            // Lanes whose control byte equals the tag become zero, and the next step sets bit 7 in
            // them. Each candidate is still checked against slotKeys, because different keys can
            // share a tag.
            long matched = ((index * 72340172838076673L) ^ data2);
            long m = (matched - 72340172838076673L) & ~matched & 0x8080808080808080L;
            while (m != 0) {
                int i = (Long.numberOfTrailingZeros(m) >> 3) + offset & mask;
                if (this.slotKeys[i] == key) {
                    return i;
                }
                m &= m - 1;
            }

            // A lane with bit 7 set and bit 1 clear counts as empty here, and a group that holds
            // one ends the search with -1.
            long empty = data2 & (~data2 << 6) & 0x8080808080808080L;
            if (empty != 0) {
                return -1;
            }

            // The step grows by 8 each round, so groups lie 8, 24 and 48 past the start. Example:
            // start 5 with mask 63 visits 5, 13, 29, 53.
            start = (offset + (step += 8)) & mask;
        }
    }

    public final int get(int key) {
        int index = findIndex(key);
        return index >= 0 ? this.values[index] : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntIntTable)) {
            return false;
        }
        IntIntTable other = (IntIntTable) obj;
        // Equal sizes, plus every entry here found in other with the same value, mean both hold
        // the same pairs whatever their slot layout.
        if (other.size != this.size) {
            return false;
        }

        int[] thisVals;
        int[] otherVals;
        int[] thisKeysArr = this.slotKeys;
        int[] thisValuesArr = this.values;
        long[] metadata = this.keys;
        for (int i = 0; i <= metadata.length - 2; i++) {
            long entries = metadata[i];
            // A group is skipped whole when every one of its lanes has bit 7 set and bit 0 clear,
            // since none of them is a full slot.
            long occupied = (~(entries << 7)) & entries;

            if (((occupied & 0x8080_8080_8080_8080L) != 0x8080_8080_8080_8080L)) {
                // max is 8 for every long but the one at length - 2, which gets 7 and ends the
                // scan. Example: with 3 longs, long 0 covers slots 0 to 7 and long 1 covers slots
                // 8 to 14.
                int max = 0x8 - (~(i - (metadata.length - 2)) >>> 0x1F);
                for (int j = 0; j < max; j++) {
                    if ((entries & 0x80L) == 0L) {
                        thisVals = thisKeysArr;
                        otherVals = thisValuesArr;
                        int index = (i << 3) + j;
                        int key = thisVals[index];
                        int val = otherVals[index];
                        int otherIndex = other.findIndex(key);
                        if (otherIndex < 0 || val != other.values[otherIndex]) {
                            return false;
                        }
                    }
                    entries >>= 8;
                }
                if (max != 8) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] thisVals;
        int[] otherVals;
        int[] thisKeysArr = this.slotKeys;
        int[] thisValuesArr = this.values;
        int hash = 0;
        long[] metadata = this.keys;
        for (int i = 0; i <= metadata.length - 2; i++) {
            long entries = metadata[i];
            long occupied = (~(entries << 7)) & entries;

            if ((occupied & 0x8080_8080_8080_8080L) != 0x8080_8080_8080_8080L) {
                int max = 0x8 - (~(i - (metadata.length - 2)) >>> 0x1F);
                for (int j = 0; j < max; j++) {
                    if ((entries & 0x80L) == 0L) {
                        int slot = (i << 3) + j;
                        int key = thisKeysArr[slot];
                        int val = thisValuesArr[slot];
                        // Summing the per-entry hashes makes the result independent of slot order,
                        // which matches equals.
                        int h = (Integer.hashCode(key) ^ Integer.hashCode(val));
                        thisVals = thisKeysArr;
                        otherVals = thisValuesArr;
                        hash += h;
                    } else {
                        thisVals = thisKeysArr;
                        otherVals = thisValuesArr;
                    }
                    entries >>= 8;
                    thisKeysArr = thisVals;
                    thisValuesArr = otherVals;
                }
                if (max != 8) {
                    break;
                }
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");

        int[] thisVals;
        int[] otherVals;
        int[] thisKeysArr = this.slotKeys;
        int[] thisValuesArr = this.values;
        int index = 0;
        long[] metadata = this.keys;
        for (int i = 0; i <= metadata.length - 2; i++) {
            long entries = metadata[i];
            long occupied = (~(entries << 7)) & entries;

            if (((occupied & 0x8080_8080_8080_8080L) != 0x8080_8080_8080_8080L)) {
                int max = 0x8 - (~(i - (metadata.length - 2)) >>> 0x1F);
                for (int j = 0; j < max; j++) {
                    if ((entries & 0x80L) == 0L) {
                        int slot = (i << 3) + j;
                        int key = thisKeysArr[slot];
                        int val = thisValuesArr[slot];
                        thisVals = thisKeysArr;
                        builder.append(key).append("=").append(val);
                        otherVals = thisValuesArr;

                        index++;
                        // Counting the printed entries against size keeps a separator from
                        // following the last one.
                        if (index < this.size) {
                            builder.append(", ");
                        }
                    } else {
                        thisVals = thisKeysArr;
                        otherVals = thisValuesArr;
                    }
                    entries >>= 8;
                    thisKeysArr = thisVals;
                    thisValuesArr = otherVals;
                }
                if (max != 8) {
                    break;
                }
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
