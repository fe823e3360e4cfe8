/*
 * Immutable progress value made of a current position and its range, compared field by field. A
 * NaN current is refused at construction, and a fixed step count of zero shows up only in hashCode
 * and toString.
 */
package unnamed

internal class ProgressBarRangeInfo(current: Float, range: RangeValue) {
    public val current: Float
    public val range: RangeValue

    init {
        if (current.isNaN()) {
            Checks.failArgument("current must not be NaN")
        }
        this.current = current
        this.range = range
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        return (this.current == other.current) && (this.range == other.range)
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        // steps is always 0, so it only adds the last multiplication
        result *= 31
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=0)"
    }

    companion object {
        /**
         * Shared instance with current 0 and a range built from 0f and 0f.
         */
        val ZERO: ProgressBarRangeInfo = ProgressBarRangeInfo(0f, RangeValue(0f, 0f))
    }
}
