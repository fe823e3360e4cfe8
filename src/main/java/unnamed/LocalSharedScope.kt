package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The SharedTransitionScope that shared elements (the promo banners' images) animate in; whoever
 * lays the screens out in a SharedTransitionLayout provides it. Null when none does.
 */
object LocalSharedScope {
    @JvmField
    val local: ProvidableCompositionLocal<SharedTransitionScope?> = compositionLocalOf { null }
}

/**
 * The AnimatedVisibilityScope of the screen being shown, which a shared element needs beside the
 * SharedTransitionScope; null when nothing provides it.
 */
object LocalAnimatedScope {
    @JvmField
    val local: ProvidableCompositionLocal<AnimatedVisibilityScope?> = compositionLocalOf { null }
}
