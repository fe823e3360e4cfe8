/*
 * Wraps a BoundsRect as a BaseItem whose equals and hashCode depend only on the wrapped model, so
 * wrappers of equal models are equal.
 */
package unnamed

class ModelWrapper(@JvmField val model: BoundsRect) : BaseItem() {

    override fun getModel(): BoundsRect {
        return this.model
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ModelWrapper) {
                if (this.model == other.model) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.model.hashCode()
    }
}
