/*
 * Holds four nullable, mutable slots for border drawing objects, all initially empty.
 */
package unnamed

data class BorderCache(
    var imageBitmap: BorderImage? = null,
    var canvas: BorderCanvas? = null,
    var canvasDrawScope: BorderDrawScope? = null,
    var borderPath: CacheHandle? = null,
)
