/*
 * Link in two singly linked chains kept by a SlotRegistry: one per slot index, whose head sits in
 * the registry's slots map, and one starting at the registry's head. dispatch turns the host's
 * current bounds into a RectChangeEvent for the callback. unlink detaches this link from whichever
 * chain holds it.
 */
package unnamed

class LinkedSlot(
    val owner: SlotRegistry,
    val slotIndex: Int,
    val host: RectTrackingNode,
    val callback: EventCallback,
) {
    /**
     * Successor pointer used by both chains; unlink clears it once this link is removed.
     */
    @JvmField var next: LinkedSlot? = null
    @JvmField var lastKey: Long = Long.MIN_VALUE
    @JvmField var lastFrame: Long = 0L
    @JvmField var lastUpdate: Long = 0L

    fun dispatch(
        offset: Long,
        anchor: Long,
        lower: Long,
        upper: Long,
        floats: FloatArray,
    ) {
        val registry = owner
        val f = registry.currentTime
        val node = host
        val coordinator = requireCoordinator(node, 2)
        val layoutNode = requireLayoutNode(node)
        val attached = layoutNode.isAttached
        val nodes = layoutNode.nodes
        // A detached layout node yields no event, so the callback is skipped.
        val event = if (!attached) {
            null
        } else if (nodes.innerCoordinator !== coordinator) {
            // Map the integer top-left into the inner coordinator's space as a float offset
            val x = (offset shr 32).toInt().toFloat().toRawBits().toLong()
            val position = ((offset and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (x shl 32)
            val size = coordinator.size
            val inner = nodes.innerCoordinator
            val topLeft = roundOffset(inner.localPositionOf(coordinator, position, true))
            // Bottom-right is the rounded top-left plus the coordinator size, half by half; e.g.
            // top-left (3, 4) and size (10, 20) give (13, 24), with x in the high 32 bits.
            val bottomRight = (0xffffffffL and ((topLeft and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()).toLong()) or
                (((topLeft shr 32).toInt() + (size shr 32).toInt()).toLong() shl 32)
            RectChangeEvent(topLeft, bottomRight, lower, upper, f, floats, node)
        } else {
            // When the host coordinator is the inner one, the given offset and anchor are used as
            // they are.
            RectChangeEvent(offset, anchor, lower, upper, f, floats, node)
        }
        event ?: return
        callback.invoke(event)
    }

    fun unlink() {
        val registry = owner
        val map = registry.slots
        // The map entry for this slot index is the head of that slot's chain.
        var cur = map.get(slotIndex)

        if (cur != null) {
            // When this is first in the slot chain, its successor takes its map entry. With no
            // successor, its map entry is removed and a placed layout node's rect is updated with false.
            if (cur === this) {
                val n = next
                next = null
                if (n != null) {
                    val index = map.findInsertIndex(slotIndex)
                    map.keys[index] = slotIndex
                    map.values[index] = n
                    return
                }
                map.remove(slotIndex)
                val layoutNode = requireLayoutNode(host.node)
                if (layoutNode.isPlaced) {
                    (requireOwner(layoutNode) as OwnerView).rectManager.rects.update(layoutNode.id, false)
                    return
                }
                return
            }

            // Not the head: the current head is written back under the slot index, then the chain
            // is walked to splice this link out.
            val index = map.findInsertIndex(slotIndex)
            map.keys[index] = slotIndex
            map.values[index] = cur

            while (true) {
                val candidate = cur.next ?: break
                if (candidate === this) {
                    cur.next = next
                    next = null
                    return
                }
                cur = candidate
            }
        }

        // Reached when no slot chain held this link; the registry's head list is then searched the
        // same way.
        val h = registry.head
        if (h === this) {
            registry.head = next
            next = null
            return
        }

        var prev = h
        var candidate = if (h != null) h.next else null

        while (candidate != null) {
            if (candidate === this) {
                if (prev != null) prev.next = candidate.next
                next = null
                return
            }

            val n = candidate.next
            prev = candidate
            candidate = n
        }
    }
}
