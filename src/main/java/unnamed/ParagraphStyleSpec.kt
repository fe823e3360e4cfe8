/*
 * Holds paragraph layout settings as one value and checks them when it is built. The init block
 * passes a negative line height to ContractChecks.fail. merge hands another spec's fields to
 * ParagraphStyleMerger. equals, hashCode and toString each cover all nine fields, and they handle
 * the Long line height through TextUnitValues.
 */
package unnamed

class ParagraphStyleSpec(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotion?,
) : Annotation3 {
    init {
        // An unspecified line height skips the check. Any other value must read as zero or more,
        // and because the test is negated, a NaN float value also reaches the failure.
        if (!TextUnitValues.same(lineHeight, TextUnitValues.UNSPECIFIED) &&
            !(TextUnitValues.floatValue(lineHeight) >= 0.0f)
        ) {
            ContractChecks.fail("lineHeight can't be negative (${TextUnitValues.floatValue(lineHeight)})")
        }
    }

    // Merges the other style's values into this one; null leaves this style as it is.
    fun merge(other: ParagraphStyleSpec?): ParagraphStyleSpec {
        if (other == null) return this

        // Passes this spec plus every field of other to ParagraphStyleMerger, which builds and
        // returns the merged spec.
        return ParagraphStyleMerger.merge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyleSpec) return false
        // lineHeight is compared through TextUnitValues.same, the same test init uses for the
        // unspecified value. Every other field uses plain equality.
        return textAlign == other.textAlign &&
            textDirection == other.textDirection &&
            TextUnitValues.same(lineHeight, other.lineHeight) &&
            textIndent == other.textIndent &&
            platformStyle == other.platformStyle &&
            lineHeightStyle == other.lineHeightStyle &&
            lineBreak == other.lineBreak &&
            hyphens == other.hyphens &&
            textMotion == other.textMotion
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31. A null nullable field
        // adds 0, and the last field is added without a final multiply.
        var result = textAlign.hashCode() * 31
        result = HashHelpers.mixInt(textDirection, result, 31)
        result = HashHelpers.mixLong(result, 31, lineHeight)
        result = (result + (textIndent?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
        result = HashHelpers.mixInt(lineBreak, result, 31)
        result = HashHelpers.mixInt(hyphens, result, 31)
        return result + (textMotion?.hashCode() ?: 0)
    }

    /**
     * Int and Long fields go through their describe helpers. Object fields use their own toString
     * and print null when absent.
     */
    override fun toString(): String =
        "ParagraphStyle(textAlign=" + TextAlignValues.describe(textAlign) +
            ", textDirection=" + TextDirectionValues.describe(textDirection) +
            ", lineHeight=" + TextUnitValues.describe(lineHeight) +
            ", textIndent=" + textIndent +
            ", platformStyle=" + platformStyle +
            ", lineHeightStyle=" + lineHeightStyle +
            ", lineBreak=" + LineBreakValues.describe(lineBreak) +
            ", hyphens=" + HyphensValues.describe(hyphens) +
            ", textMotion=" + textMotion + ")"
}
