/*
 * Walks animator.i in A0 and, for each item whose layer is non-null, passes the item's position
 * minus the layer's offset to N, hands the layer to r2a.u, then passes the negated values to N,
 * calling this.b() after all items. Y0 stores the node in animator.j. Z0 calls animator.e() and
 * resets b to null and c to -1.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DisplayingDisappearingItemsNode : Modifier.Node(), w42 {
    lateinit var animator: od4

    override fun ContentDrawScope.A0() {
        val a = this.a
        val items = animator.i
        val size = items.size
        for (i in 0 until size) {
            val appearingItem = items.get(i) as id4
            val layer = appearingItem.n
            if (layer != null) {
                val position = appearingItem.m
                val layerOffset = layer.t
                // Both packed longs keep x in the high 32 bits and y in the low 32 bits. For
                // example, position x=100, y=40 with layer offset x=30, y=10 gives (70, 30).
                val translationX = (position shr 32).toInt().toFloat() - (layerOffset shr 32).toInt()
                val translationY = (position and 0xffffffffL).toInt().toFloat() - (0xffffffffL and layerOffset).toInt()
                (a.b.a as cr4).N(translationX, translationY)
                // The finally block passes (-70, -30) even if r2a.u throws, so N's shifts always
                // cancel out before the next item.
                try {
                    r2a.u(this, layer)
                } finally {
                    (a.b.a as cr4).N(-translationX, -translationY)
                }
            }
        }
        this.b()
    }

    override fun Y0() {
        animator.j = this
    }

    override fun Z0() {
        animator.e()
        animator.apply { 
            b = null
            c = -1
        }
    }

    /**
     * Two nodes are equal when their animators are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayingDisappearingItemsNode) {
            return false
        }
        if (animator != other.animator) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
