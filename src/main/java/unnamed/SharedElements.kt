package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.ui.Modifier

/**
 * SharedTransitionScope.sharedElement with its default bounds, placeholder and overlay, callable
 * from Java (the defaults are not reachable there).
 */
object SharedElements {
    @JvmStatic
    fun sharedElement(
        scope: SharedTransitionScope,
        modifier: Modifier,
        state: SharedTransitionScope.SharedContentState,
        animatedScope: AnimatedVisibilityScope,
    ): Modifier = with(scope) { modifier.sharedElement(state, animatedScope) }
}
