package unnamed

import androidx.compose.runtime.Composable

/** How FadeInFadeOutAnimationItem shows its content while it fades in or out. */
typealias TransitionContent = @Composable (content: @Composable () -> Unit) -> Unit
