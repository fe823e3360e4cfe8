/*
 * Carries four padding values into an e06 node: a() builds a new node and b() copies the values
 * into an existing one, and both set s to true. Equality and hashing use only the four values;
 * inspectorInfo is ignored.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: Function1<*, *>,
) : zi5() {
    /**
     * -0f passes because -0f >= 0f holds, and NaN passes through isNaN; a value such as -1f
     * reaches ym3.a.
     */
    init {
        // NaN marks an unspecified padding and is accepted
        if (!((start >= 0f || start.isNaN()) and (top >= 0f || top.isNaN()) and
                (end >= 0f || end.isNaN()) and (bottom >= 0f || bottom.isNaN()))
        ) {
            ym3.a("Padding must be non-negative")
        }
    }

    override fun a(): Modifier.Node {
        val node =
            e06()
        node.o = start
        node.p = top
        node.q = end
        node.r = bottom
        node.s = true

        return node
    }

    override fun b(node: Modifier.Node) {
        val paddingNode = node as e06
        paddingNode.o = start
        paddingNode.p = top
        paddingNode.q = end
        paddingNode.r = bottom
        paddingNode.s = true
    }

    override fun equals(other: Any?): Boolean {
        val paddingElement = other as? PaddingElement ?: return false

        return s22.b(start, paddingElement.start) &&
            s22.b(top, paddingElement.top) &&
            s22.b(end, paddingElement.end) &&
            s22.b(bottom, paddingElement.bottom)
    }

    override fun hashCode(): Int {
        val hash =
            en1.c(en1.c(en1.c(start.hashCode() * 31, top, 31), end, 31), bottom, 31)

        // true.hashCode() is 1231 on the JVM. It is added after the four values are chained
        // through en1.c.
        return hash.plus(true.hashCode())
    }
}
