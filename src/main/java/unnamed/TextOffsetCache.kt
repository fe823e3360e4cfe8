package unnamed

class TextOffsetCache {
    val target: Any

    // the key packs the text offset with the direction and line-boundary flags.
    var cachedKey: Int = -1

    var cachedValue: Float = 0f

    /**
     * Each constructor decides what target holds. getCachedOffset needs a LayoutCache and
     * accumulateDelta needs a lambda; calling the other method throws ClassCastException.
     */
    constructor(layoutCache: LayoutCache) {
        this.target = layoutCache
    }

    constructor(cachedKey: Int, getOffsetForDelta: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.target = getOffsetForDelta
    }

    suspend fun accumulateDelta(dragOffset: Float) {
        // the lambda should be a suspend lambda, so cast it directly here.
        @Suppress("UNCHECKED_CAST")
        cachedValue += (target as (suspend (Float) -> Float)).invoke(dragOffset)
    }

    fun getCachedOffset(
        textOffset: Int,
        includeGlyphBounds: Boolean,
        rememberResult: Boolean,
        isHorizontalLocation: Boolean
    ): Float {
        val layoutCache = target as LayoutCache

        // An offset on a line's start or end gets its own key.
        val currentIsEndOfLine = if (includeGlyphBounds) {
            val lineIndex = lineForOffset(layoutCache.layout, textOffset, includeGlyphBounds)
            val lineStart = layoutCache.layout.getLineStart(lineIndex)
            val lineEnd = layoutCache.getLineEnd(lineIndex)
            textOffset == lineStart || textOffset == lineEnd
        } else false

        // Example: offset 5, horizontal, not at a line edge gives 5 * 4 + 1 = 21. The initial key
        // -1 never matches a non-negative offset.
        val key = (textOffset * 4) + when {
            isHorizontalLocation && currentIsEndOfLine -> 0
            isHorizontalLocation -> 1
            currentIsEndOfLine -> 2
            else -> 3
        }

        if (cachedKey == key) return cachedValue

        val result = if (isHorizontalLocation) {
            layoutCache.getHorizontalPosition(textOffset, includeGlyphBounds)
        } else {
            layoutCache.getVerticalPosition(textOffset, includeGlyphBounds)
        }

        // When rememberResult is false, the previous cached entry is kept.
        if (rememberResult) {
            cachedKey = key
            cachedValue = result
        }

        return result
    }
}
