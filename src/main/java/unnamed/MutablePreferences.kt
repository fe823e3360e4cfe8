/*
 * Holds a map of preference entries and a frozen flag. Every write checks the flag before it
 * changes the map. Byte arrays are copied when stored and again when read through asMap, so
 * callers never share the stored array. Equality and hashing compare byte arrays by content and
 * all other values with equals.
 */
package unnamed

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.CollectionsKt

class MutablePreferences(
    val preferences: LinkedHashMap<StringValue, Any>,
    frozen: Boolean
) : Preferences() {
    val frozenFlag: MultiRoleAdapter = MultiRoleAdapter(frozen)

    constructor(frozen: Boolean) : this(LinkedHashMap<StringValue, Any>(), frozen)

    /**
     * The copy's capacity comes from the entry count and is raised to at least 16. A computed 12
     * becomes 16, and 40 stays 40. The returned map is unmodifiable, but it is a snapshot, so
     * later writes to this object do not show in it.
     */
    override fun asMap(): Map<StringValue, Any> {
        val iterable = preferences.entries
        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
        val initialCapacity = if (capacity < 16) 16 else capacity
        val map = LinkedHashMap<StringValue, Any>(initialCapacity)
        for (entry in iterable) {
            val value = entry.value
            val pair: Pair<StringValue, Any>
            if (value is ByteArray) {
                pair = Pair(entry.key, Arrays.copyOf(value, value.size))
            } else {
                pair = Pair(entry.key, entry.value)
            }
            map.put(pair.first, pair.second)
        }
        val map1 = Collections.unmodifiableMap(map)
        return map1
    }

    /**
     * When the flag's AtomicBoolean is set, this calls Logger2.fail instead of returning quietly.
     * Every write path goes through here first.
     */
    fun checkNotFrozen() {
        if (!(this.frozenFlag.state as AtomicBoolean).get()) {
            return
        }
        Logger2.fail("Do mutate preferences once returned to DataStore.")
    }

    fun setValue(key: StringValue, value: Any?) {
        putValue(key, value)
    }

    /**
     * A null value removes the key instead of storing null. Sets are stored behind an unmodifiable
     * wrapper, and byte arrays are copied, so later changes to the caller's array do not reach the
     * stored value.
     */
    fun putValue(key: StringValue, value: Any?) {
        this.checkNotFrozen()
        if (value == null) {
            this.checkNotFrozen()
            this.preferences.remove(key)
        } else if (value is Set<*>) {
            val set = Collections.unmodifiableSet(CollectionsKt.k0(value))
            this.preferences.put(key, set)
        } else if (value is ByteArray) {
            val bs = value
            this.preferences.put(key, Arrays.copyOf(bs, bs.size))
        } else {
            this.preferences.put(key, value)
        }
    }

    /**
     * The same map instance, or two empty maps, counts as equal. Otherwise the sizes must match,
     * and each key of the other map must map to a non-null value here that matches its value. Byte
     * arrays match only another byte array with the same content.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MutablePreferences) {
            val otherMap = other.preferences
            val thisMap = this.preferences
            if (otherMap !== thisMap) {
                if (otherMap.size != thisMap.size) {
                    return false
                }
                if (!otherMap.isEmpty()) {
                    val iterator = otherMap.entries.iterator()
                    var areEqual: Boolean
                    // The loop runs while the current entry matches. The first mismatch leaves
                    // areEqual false, and the method returns false.
                    do {
                        if (!iterator.hasNext()) {
                            return true
                        }
                        val entry = iterator.next()
                        val o1 = thisMap[entry.key]
                        if (o1 != null) {
                            val value = entry.value
                            if (value !is ByteArray) {
                                areEqual = value == o1
                                continue
                            }
                            if (o1 is ByteArray && Arrays.equals(value, o1)) {
                                areEqual = true
                                continue
                            }
                        }
                        areEqual = false
                    } while (areEqual)
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * The result is the sum of the value hashes only. It ignores keys and order, and byte arrays
     * use their content hash, so maps that are equal above get the same hash.
     */
    override fun hashCode(): Int {
        var hash = 0
        for (entry in preferences.entries) {
            val value = entry.value
            hash += if (value is ByteArray) Arrays.hashCode(value) else value.hashCode()
        }
        return hash
    }

    override fun toString(): String {
        return CollectionsKt.K(preferences.entries, ",\n", "{\n", "\n}", SharedLambdas.preferenceEntryToString, 24)
    }
}
