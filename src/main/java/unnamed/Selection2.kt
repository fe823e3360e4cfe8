/*
 * Immutable value holding a selection's start and end bounds and whether the handles are crossed.
 * Equality and hashing cover all three fields, and a copy helper keeps or replaces each bound.
 */
package unnamed

class Selection2(
    @JvmField val start: ChildBounds,
    @JvmField val end: ChildBounds,
    @JvmField val handlesCrossed: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Selection2) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        return handlesCrossed == other.handlesCrossed
    }

    override fun hashCode(): Int {
        val first = start.hashCode() * 31
        val second = (end.hashCode() + first) * 31
        // With a start hash of 1 and an end hash of 2, the mix gives (31 + 2) * 31 = 1023, plus
        // 1231 for true, which totals 2254.
        return handlesCrossed.hashCode() + second
    }

    override fun toString(): String =
        StringBuilderUtils.appendAndClose(
            StringBuilder("Selection(start=").append(start).append(", end=").append(end)
                .append(", handlesCrossed="),
            handlesCrossed,
            ')'
        )

    companion object {
        // Bits 1 and 2 of mask keep the current start and end; handlesCrossed is always taken from the argument.
        @JvmStatic
        fun copyOf(selection: Selection2, start: ChildBounds?, end: ChildBounds?, handlesCrossed: Boolean, mask: Int): Selection2 {
            val newStart = if ((mask and 1) != 0) selection.start else start
            val newEnd = if ((mask and 2) != 0) selection.end else end
            // If a bit is clear and its argument is null, !! throws NullPointerException.
            return Selection2(newStart!!, newEnd!!, handlesCrossed)
        }
    }
}
