/*
 * Modifier element holding an indicator line's settings. create builds a node from them, and
 * update copies only the changed fields onto an existing node. Changes to enabled, error, colors,
 * shape or either thickness request a single indicator invalidation at the end. A new interaction
 * source instead restarts the node's focus job. equals and hashCode cover all seven fields, with
 * thicknesses compared through FloatComparator.
 */
package unnamed

import kotlinx.coroutines.launch

class IndicatorLineElement(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionStream,
    val colors: IndicatorSpec?,
    val textFieldShape: SizeMeasurer?,
    val focusedThickness: Float,
    val unfocusedThickness: Float
) : ModifierNodeElement2<IndicatorLineNode>() {
    override fun create(): IndicatorLineNode {
        return IndicatorLineNode(
            this.enabled,
            this.isError,
            this.interactionSource,
            this.colors,
            this.textFieldShape,
            this.focusedThickness,
            this.unfocusedThickness
        )
    }

    override fun update(node: IndicatorLineNode) {
        // Records whether any drawing input changed, so invalidateIndicator runs at most once per
        // update.
        var shouldInvalidateMeasurement = false

        if (node.enabled != this.enabled) {
            node.enabled = this.enabled
            shouldInvalidateMeasurement = true
        }
        if (node.isError != this.isError) {
            node.isError = this.isError
            shouldInvalidateMeasurement = true
        }
        // This is an identity check, so a different but equal source still restarts the job. The
        // job is relaunched in the node's scope to follow the new source, and this path leaves the
        // invalidation flag alone.
        if (node.interactionSource !== this.interactionSource) {
            node.interactionSource = this.interactionSource
            // Any running focus job is cancelled before its replacement is launched.
            val job = node.focusJob
            if (job != null) {
                job.cancel()
            }
            node.focusJob = node.nodeScope().launch(block = IndicatorNodeTask(node, null, 3))
        }
        if (node.colors != this.colors) {
            node.colors = this.colors
            shouldInvalidateMeasurement = true
        }
        // Clearing the shape cache keeps data built from the old shape from being reused.
        if (node.textFieldShape != this.textFieldShape) {
            if (node.textFieldShape != this.textFieldShape) {
                node.textFieldShape = this.textFieldShape
                node.shapeCache.invalidate()
            }
            shouldInvalidateMeasurement = true
        }
        // Thicknesses go through FloatComparator instead of a plain != comparison.
        if (!FloatComparator.areEqual(node.focusedThickness, this.focusedThickness)) {
            node.focusedThickness = this.focusedThickness
            shouldInvalidateMeasurement = true
        }
        if (!FloatComparator.areEqual(node.unfocusedThickness, this.unfocusedThickness)) {
            node.unfocusedThickness = this.unfocusedThickness
            shouldInvalidateMeasurement = true
        }
        if (shouldInvalidateMeasurement) {
            node.invalidateIndicator()
        }
    }

    override fun equals(otherObj: Any?): Boolean {
        if (this === otherObj) {
            return true
        }
        if (otherObj !is IndicatorLineElement) {
            return false
        }
        val other = otherObj
        // Interaction sources are compared with == here, while update reacts to any change of
        // identity.
        return this.enabled == other.enabled && this.isError == other.isError && (this.interactionSource == other.interactionSource && (this.colors == other.colors && (this.textFieldShape == other.textFieldShape && (FloatComparator.areEqual(
            this.focusedThickness,
            other.focusedThickness
        ) && FloatComparator.areEqual(
            this.unfocusedThickness,
            other.unfocusedThickness
        )))))

    }

    /**
     * Combines the fields in declaration order with the multiplier 31; a null colors or shape adds
     * 0.
     */
    override fun hashCode(): Int {
        val combined = BooleanHashing.combine(enabled.hashCode() * 31, 31, this.isError)
        val i = (this.interactionSource.hashCode() + combined) * 31
        val i1 = (i + (if (this.colors == null) 0 else this.colors.hashCode())) * 31
        val hashCode = FloatHashing.combine(
            (i1 + (if (this.textFieldShape != null) this.textFieldShape.hashCode() else 0)) * 31,
            this.focusedThickness,
            31
        )
        return this@IndicatorLineElement.unfocusedThickness.hashCode() + hashCode
    }

    override fun toString(): String {
        // Thicknesses are printed through FloatComparator.format under the longer names
        // focusedIndicatorLineThickness and unfocusedIndicatorLineThickness.
        return "IndicatorLineElement(enabled=" + this.enabled + ", isError=" + this.isError + ", interactionSource=" + this.interactionSource + ", colors=" + this.colors + ", textFieldShape=" + this.textFieldShape + ", focusedIndicatorLineThickness=" + FloatComparator.format(
            this@IndicatorLineElement.focusedThickness
        ) + ", unfocusedIndicatorLineThickness=" + FloatComparator.format(
            this@IndicatorLineElement.unfocusedThickness
        ) + ")"
    }
}
