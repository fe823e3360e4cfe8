/*
 * Equality covers the original text, the replacement, the shown flag and the cached layout, so two
 * instances with the same texts but different caches are unequal.
 */
package unnamed

/**
 * Original text paired with its substitute, whether the substitute is shown, and a cached layout.
 */
internal class TextSubstitution(
    val originalText: String,
    var displayText: String?,
) {
    var isShowingSubstitution: Boolean = false
    var layoutCache: TextLayoutCache? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false

        if (originalText != other.originalText) return false
        if (displayText != other.displayText) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    /**
     * The hash mixes in isShowingSubstitution and layoutCache, both mutable, so changing either
     * after the object is put in a hashed collection changes its hash. toString prints only those
     * two fields.
     */
    override fun hashCode(): Int {
        var result = originalText.hashCode() * 31
        result = HashUtils.addStringHash(result, 31, displayText)
        result = HashUtils.addBooleanHash(result, 31, isShowingSubstitution)
        result += layoutCache?.hashCode() ?: 0
        return result
    }

    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=" +
            "$isShowingSubstitution)"
}
