/*
 * Collects Boolean emissions in one of two modes, fixed by the constructor used. Mode 0 sets
 * target to false, or to the result of the predicate held in source, applied to config's current
 * host and selection. Mode 1 wraps the current selection in an ItemWrapper and removes every other
 * item from the MapHandle. It then scans the WrapperFloatMap's packed slot bytes and deletes each
 * entry whose key is not that wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SwitchCollector : FlowCollector<Any?> {

    /**
     * This is 0 from the BoolState constructor and 1 from the MapHandle one; emit treats any value
     * other than 0 the same as 1.
     */
    val mode: Int
    val config: FilterTarget
    val target: Any?
    val source: Any?

    constructor(target: BoolState, config: FilterTarget, source: LazyHolder) {
        this.mode = 0
        this.target = target
        this.config = config
        this.source = source
    }

    constructor(config: FilterTarget, target: MapHandle, source: WrapperFloatMap) {
        this.mode = 1
        this.config = config
        this.target = target
        this.source = source
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val enabled = value as Boolean
                (target as BoolState).value = if (enabled) {
                    @Suppress("UNCHECKED_CAST")
                    val predicate = (source as LazyHolder).value as Function2<Any?, Any?, Any?>
                    // The predicate must return a Boolean; it receives the host's current value
                    // first and the selection second.
                    predicate.invoke(config.host.current(), config.selection.value) as Boolean
                } else {
                    false
                }
                return
            }
            else -> {
                value as Boolean
                val entityWrapper = ItemWrapper(config.selection.value as ItemCollection)
                val handle = target as MapHandle

                for (consumed in handle.items.toList()) {
                    if (consumed != entityWrapper) {
                        handle.remove(consumed)
                    }
                }

                // Retains only the entries whose key equals the kept wrapper, removing others
                val accessPath = source as WrapperFloatMap
                val keyInstances = accessPath.metadata
                // The last Long is never scanned directly. With 3 Longs, groups 0 and 1 are
                // scanned, and fewer than 2 Longs means nothing is scanned.
                val lastGroup = keyInstances.size - 2
                if (lastGroup >= 0) {
                    var i = 0
                    while (true) {
                        var chunk: Long = keyInstances[i]

                        // Groups without any full slot are skipped
                        if (((chunk.inv() shl 7) and chunk and -9187201950435737472L) != -9187201950435737472L) {
                            // For i below lastGroup the difference is negative and its inverse
                            // non-negative, giving 8 slots; at i == lastGroup the inverse is -1,
                            // giving 7.
                            val slotCount = 8 - ((i - lastGroup).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((chunk and 0xffL) < 128L) {
                                    val index = (i shl 3) + j
                                    val key = accessPath.keys[index]
                                    val weight = accessPath.values[index]

                                    if (key as ItemWrapper? != entityWrapper) {
                                        accessPath.size--

                                        val contents = accessPath.metadata
                                        val capacity = accessPath.capacity
                                        val group = index shr 3
                                        val shift = (index and 7) shl 3
                                        val updatedValue: Long =
                                            (contents[group] and (255L shl shift).inv()) or (254L shl shift)
                                        contents[group] = updatedValue
                                        // Mirror the change into the cloned group at the end of the metadata
                                        contents[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updatedValue

                                        accessPath.keys[index] = null
                                    }
                                }

                                chunk = chunk shr 8
                            }

                            if (slotCount != 8) {
                                break
                            }
                        }

                        if (i == lastGroup) {
                            break
                        }
                        i++
                    }
                }

                return
            }
        }
    }
}
