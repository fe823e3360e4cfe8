/*
 * Pairs a key, which may be null, with its transition content.
 */
package unnamed

data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: TransitionContent,
)
