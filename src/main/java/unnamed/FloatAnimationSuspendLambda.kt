/*
 * Animate the state's width or start to startValue, passing ZERO_INSETS when reversed and
 * iconState otherwise; null animations are skipped.
 */
package unnamed

suspend fun ToggleAnimationState.animateWidth(startValue: Float) {
    widthAnimation?.animateTo(startValue, if (isReversed) ToggleSwitch.ZERO_INSETS else iconState)
}

suspend fun ToggleAnimationState.animateStart(startValue: Float) {
    startAnimation?.animateTo(startValue, if (isReversed) ToggleSwitch.ZERO_INSETS else iconState)
}
