/*
 * Builds an attached placement whose minimized and expanded alignments are both taken from
 * AlignmentPresets.standard when it is created. equals compares the two alignments, and toString
 * always reports alwaysMinimize as false.
 */
package unnamed

/**
 * Attached placement with its minimized and expanded alignments.
 *
 */
class Attached {
    val minimizedAlignment: AxisAlignment
    val expandedAlignment: AxisAlignment

    init {
        val alignment = AlignmentPresets.standard
        minimizedAlignment = alignment
        expandedAlignment = minimizedAlignment
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Attached) {
                if (minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from false.hashCode() * 31 and passes it, the minimized bias and 31 to
        // HashCombiner.combine, then adds the expanded bias hash.
        val hash = HashCombiner.combine(false.hashCode() * 31, minimizedAlignment.bias, 31)
        return expandedAlignment.bias.hashCode() + hash
    }

    override fun toString() =
        "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
}
