/*
 * Describes a Compose modifier that draws a Painter with alignment, content scale, alpha and an
 * optional color filter. create builds a fresh PainterNode from these values, and update rewrites
 * an existing node in place and requests invalidation. equals and hashCode let Compose tell
 * whether a new element differs from the previous one.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.draw.PainterNode

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : ModifierNodeElement<PainterNode>() {
    override fun create(): PainterNode {
        val node = PainterNode()
        node.o = painter
        node.p = true
        node.q = alignment
        node.r = contentScale
        node.s = alpha
        node.t = colorFilter
        return node
    }

    override fun update(node: PainterNode) {
        // Must run before the painter field is overwritten, since it compares the old painter's
        // intrinsic size with the new one; a node whose p flag was false also counts as changed.
        val sizeChanged = !(node.p &&
            SizeUtils.areEqual(node.o.getIntrinsicSize_NH_jbRc(), this.painter.getIntrinsicSize_NH_jbRc()))
        node.o = this.painter
        node.p = true
        node.q = this.alignment
        node.r = this.contentScale
        node.s = this.alpha
        node.t = this.colorFilter
        if (sizeChanged) {
            CookieMappers.invalidateNode(node)
        }
        UiUtils.invalidateNode(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PainterElement) {
            return false
        }
        if (this.painter != other.painter ||
            this.alignment != other.alignment ||
            this.contentScale != other.contentScale ||
            this.alpha.compareTo(other.alpha) != 0 ||
            this.colorFilter != other.colorFilter
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.painter.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + this.alignment.hashCode()
        result = result * 31 + this.contentScale.hashCode()
        result = CsvWriter.hashCombine(result * 31, this.alpha, 31)
        // A null color filter contributes zero.
        return result + (this.colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PainterElement(" +
            "painter=${painter}, sizeToIntrinsics=true, " +
            "alignment=${alignment}, " +
            "contentScale=${contentScale}, " +
            "alpha=${alpha}, " +
            "colorFilter=${colorFilter})"
    }
}
