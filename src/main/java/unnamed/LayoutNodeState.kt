/*
 * Keeps layout invalidation flags and a map of integer values per LayoutProperty for one
 * LayoutNode. markDirty climbs the parent chain, asking the parent and the owner to remeasure or
 * relayout depending on which flags are set. updateAncestor caches the nearest node, the owner or
 * one above it, that still has pending changes. resetValues rebuilds the map from the owner's
 * outer wrapper. propagateValue carries one value outward through the wrapper chain, transforming
 * it at each step, and stores the rounded result; type 0 reads each wrapper's own style map, any
 * other type goes through its styleContainer.
 */
package unnamed

import java.util.HashMap

class LayoutNodeState(val owner: LayoutNode, val type: Int) {
    var measureDirty: Boolean = false
    var layoutDirty: Boolean = false
    var sizeDirty: Boolean = false
    var positionDirty: Boolean = false
    var invalidateDirty: Boolean = false
    var cachedAncestor: LayoutNode? = null
    /**
     * Starts true, and only resetValues sets it back to false; markDirty sets it on this node and
     * every ancestor.
     */
    var dirty = true
    val values = HashMap<LayoutProperty, Int>()

    /**
     * layoutDirty is left out, so a node whose only flag is layoutDirty counts as having no
     * pending changes for ancestor caching.
     */
    fun hasPendingChanges(): Boolean {
        return measureDirty || sizeDirty || positionDirty || invalidateDirty
    }

    fun hasCachedAncestor(): Boolean {
        updateAncestor()
        return cachedAncestor != null
    }

    /**
     * Recurses through every ancestor's layoutState until it reaches a node with no parent, so the
     * whole chain ends up dirty. For the parent, measureDirty wins: it gets either remeasure or
     * requestLayout, never both, while positionDirty and invalidateDirty act on the owner itself.
     */
    fun markDirty() {
        dirty = true
        val parent = owner.parent ?: return

        if (measureDirty) {
            parent.remeasure()
        } else if (sizeDirty || layoutDirty) {
            parent.requestLayout()
        }

        if (positionDirty) {
            owner.remeasure()
        }

        if (invalidateDirty) {
            owner.requestLayout()
        }

        parent.layoutState.markDirty()
    }

    fun resetValues() {
        // Clearing first drops properties that the outer wrapper no longer reports.
        values.clear()

        owner.addMeasureListener(MeasureListener(this))

        values.putAll(valuesOf(owner.outerWrapper))

        dirty = false
    }

    fun valuesOf(node: LayoutNodeWrapper): Map<LayoutProperty, Int> {
        return when (type) {
            0 -> node.styleMap().value()
            else -> node.styleContainer().styleMap().value()
        }
    }

    fun valueOf(node: LayoutNodeWrapper, attribute: LayoutProperty): Int {
        return when (type) {
            0 -> node.lookup(attribute)
            else -> node.styleContainer().lookup(attribute)
        }
    }

    /**
     * When the owner has pending changes it caches itself. Otherwise it takes the parent's cached
     * ancestor if that one is still pending. If its own cached ancestor has settled, it refreshes
     * that ancestor's parent and copies the parent's cache, which may be null. In every other
     * case, including a root with nothing pending, the cache is left unchanged.
     */
    fun updateAncestor() {
        val ancestor = if (hasPendingChanges()) {
            owner
        } else {
            val parent = owner.parent ?: return
            val cached = parent.layoutState.cachedAncestor

            when {
                cached != null && cached.layoutState.hasPendingChanges() -> cached

                cachedAncestor?.layoutState?.hasPendingChanges() == false -> {
                    val ancestor = cachedAncestor!!

                    ancestor.parent?.layoutState?.updateAncestor()

                    ancestor.parent?.layoutState?.cachedAncestor
                }

                else -> return
            }
        }
        cachedAncestor = ancestor
    }

    companion object {
        /**
         * The value is packed into a Long with the same float bits in both halves; 5 becomes 5.0f
         * in the high and the low half. Each wrapper then applies its matrix (type 0) or its
         * integer offset (other types) before the loop moves on. If an inner wrapper defines the
         * attribute itself, the accumulated result is restarted from that wrapper's value.
         */
        fun propagateValue(
            state: LayoutNodeState,
            attribute: LayoutProperty,
            value: Int,
            target: LayoutNodeWrapper
        ) {
            val values = state.values

            // Both halves of the packed Long start with the same coordinate.
            val startBits = value.toFloat().toRawBits().toLong()
            var result = (startBits shl 32) or (startBits and 0xffffffffL)

            var current = target

            while (true) {
                if (state.type == 0) {
                    val source = current.styleSource
                    if (source != null) {
                        source as MatrixLayer
                        val floats = source.floatArray()

                        // A source whose isFlag is set adds only its offset and leaves the matrix
                        // unapplied.
                        if (!source.isFlag) result = ArrayHelper.applyFloats(floats, result)
                    }

                    result = CommonExtensions.addOffset(result, current.packedOffset)
                } else {
                    val container = current.styleContainer()

                    // The container keeps an integer offset; convert both halves to floats.
                    val packed = container.packed
                    val offsetX = (packed shr 32).toInt().toFloat().toRawBits().toLong()
                    val offsetY = (packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                    result = LongValueHolder.add((offsetY and 0xffffffffL) or (offsetX shl 32), result)
                }

                // Precondition: following next from target must reach owner.outerWrapper,
                // otherwise the !! throws.
                current = current.next!!

                if (current == state.owner.outerWrapper) {
                    // GridLineProperty reads the low half and every other attribute reads the high
                    // half; for example, 12.6f rounds to 13.
                    var intValue = Math.round(
                        if (attribute is GridLineProperty) Float.fromBits((result and 0xffffffffL).toInt())
                        else Float.fromBits((result shr 32).toInt())
                    )

                    // An existing entry is combined with the new one through the attribute's merge
                    // function instead of being overwritten, so repeated propagation for the same
                    // attribute accumulates through merge.
                    if (attribute in values) {
                        val existing = MapUtils.valueOf(values, attribute) as Int
                        intValue = (attribute.merge.invoke(existing, intValue) as Number).toInt()
                    }

                    values[attribute] = intValue

                    return
                }

                if (state.valuesOf(current).containsKey(attribute)) {
                    val alignmentLineValue = state.valueOf(current, attribute)

                    val bits = alignmentLineValue.toFloat().toRawBits().toLong()
                    result = (bits shl 32) or (bits and 0xffffffffL)
                }
            }
        }
    }
}
