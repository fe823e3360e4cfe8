package unnamed

import android.graphics.Rect

class WindowMetrics(
    private val bounds: RectBounds,
    val density: Float
) {
    /**
     * Constructs a new [WindowMetrics] instance from a [Rect].
     */
    constructor(
        bounds: Rect,
        density: Float
    ) : this(RectBounds(bounds), density)

    /**
     * Gets the window bounds as a [Rect].
     */
    fun getBounds(): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    /**
     * @return true if the [bounds] and the [density] are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is keeps a subclass instance from equalling a
        // WindowMetrics.
        if (other == null || javaClass != other.javaClass) return false
        other as WindowMetrics
        return bounds == other.bounds &&
            density == other.density
    }

    /**
     * @return a hashcode based on the backing bounds and the density.
     */
    override fun hashCode(): Int = bounds.hashCode() * 31 + density.hashCode()

    /**
     * @return a string representation of this [WindowMetrics] instance.
     */
    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
