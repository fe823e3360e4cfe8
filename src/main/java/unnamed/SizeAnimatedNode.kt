/*
 * Sizes and positions a switch thumb. A press collector started on attach stores the pressed state
 * and requests re-measurement, and measure picks a target size and horizontal offset from pressed,
 * checked and whether the child has content. Measure then starts animations toward those targets
 * and lays out a square of the current animated size at the current animated offset, using the
 * targets while no animation is set.
 */
package unnamed

import kotlinx.coroutines.launch

class SizeAnimatedNode : ModifierNode(), MeasuringNode {

    var interactions: InteractionStream? = null
    var checked: Boolean = false
    var animationSpec: TransitionSpec? = null
    var pressed: Boolean = false
    var offsetAnimation: ValueAnimation<Float>? = null
    var sizeAnimation: ValueAnimation<Float>? = null
    var initialOffset = Float.NaN
    var initialSize = Float.NaN

    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        coroutineScope.launch {
            // Follows press interactions and re-measures when the pressed state changes.
            interactions?.collectPressed { isPressed ->
                pressed = isPressed
                invalidateMeasurement()
            }
        }
    }

    override fun measure(
        scope: MeasuringScope,
        measurable: MeasurableChild,
        constraints: Long
    ): MeasureOutcome {
        // Content counts as present only when both the intrinsic height and the intrinsic width
        // are nonzero.
        val hasContent = measurable.intrinsicHeight(ConstraintValues.maxWidth(constraints)) != 0 &&
            measurable.intrinsicWidth(ConstraintValues.maxHeight(constraints)) != 0
        // Pressed outranks every other state; the unchecked size applies only when the thumb is
        // neither checked nor has content.
        val size = scope.toPx(
            if (pressed) {
                FabTokens.pressedHandleSize
            } else if (!hasContent && !checked) {
                ToggleSwitch.uncheckedThumbSize
            } else {
                ToggleSwitch.thumbSize
            }
        )

        // The child is measured as a fixed square at the running animation's value when one
        // exists, so the measured size trails the target while animating.
        val actualSize = (sizeAnimation?.value ?: size).toInt()
        if (!(actualSize >= 0 && actualSize >= 0)) {
            Preconditions.throwIllegalArgument("width and height must be >= 0")
        }
        val placeable =
            measurable.measure(ConstraintsFactory.create(actualSize, actualSize, actualSize, actualSize))

        // The unchecked offset is half the gap between track height and the chosen size; the
        // checked offset is track width minus thumb size and padding.
        val minOffset = scope.toPx((ToggleSwitch.trackHeight - scope.toDp(size)) / 2.0f)
        val maxOffset = scope.toPx(ToggleSwitch.trackWidth - ToggleSwitch.thumbSize - ToggleSwitch.thumbPadding)

        // While pressed, an unchecked thumb sits at exactly one outline width and a checked thumb
        // at the checked offset minus one outline width.
        val offset = when {
            pressed && checked -> maxOffset - scope.toPx(FabTokens.outlineWidth)
            pressed && !checked -> scope.toPx(FabTokens.outlineWidth)
            checked -> maxOffset
            else -> minOffset
        }

        // An animation is launched only when its target differs, so repeated measures in the same
        // state do not restart it.
        if (sizeAnimation?.targetState?.value != size) {
            coroutineScope.launch {
                sizeAnimation?.animateTo(size)
            }
        }

        if (offsetAnimation?.targetState?.value != offset) {
            coroutineScope.launch {
                offsetAnimation?.animateTo(offset)
            }
        }

        // Initial size and offset are recorded on the first measure only, while both are still
        // NaN.
        if (initialSize.isNaN() && initialOffset.isNaN()) {
            initialSize = size
            initialOffset = offset
        }
        return scope.layout(actualSize, actualSize) {
            placeRelative(placeable, (offsetAnimation?.value ?: offset).toInt(), 0)
        }
    }
}
