/*
 * Holds seven values and hands them to an e31: a() builds a new one from them, while b(node)
 * passes the same values, in the same order, to an existing node's u1. Equality and hashCode cover
 * all seven, so two b31 with equal values count as equal.
 */
package unnamed

private class b31(
    val a: mm5?,
    val b: ol3?,
    val c: Boolean,
    val d: Boolean,
    val e: String?,
    val f: rh7?,
    val g: () -> Unit,
) : zi5<e31>() {
    override fun a(): e31 =
        e31(
            a,
            b,
            c,
            d,
            e,
            f,
            g,
        )

    override fun b(node: e31) {
        node.u1(
            a,
            b,
            c,
            d,
            e,
            f,
            g,
        )
    }

    override fun hashCode(): Int {
        var result = a?.hashCode() ?: 0
        result = 31 * result + (b?.hashCode() ?: 0)
        result = 31 * result + c.hashCode()
        result = 31 * result + d.hashCode()
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + (f?.hashCode() ?: 0)
        result = 31 * result + g.hashCode()
        return result
    }

    /**
     * The lambda g is compared by identity, so a freshly created lambda makes otherwise equal
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is b31) return false
        return a == other.a &&
            b == other.b &&
            c == other.c &&
            d == other.d &&
            e == other.e &&
            f == other.f &&
            g === other.g
    }
}
