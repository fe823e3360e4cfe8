/*
 * Runs one step of an animation sequence against the owner's state, chosen by step. Step 0
 * animates the color animatable to a color picked from the shuffle, slideIn and scaleIn flags, and
 * step 1 animates immediateMotionFrame to the active or inactive size. Any other step calls
 * refresh. Both animations use a fast motion spec while shuffle is set and the default animation
 * otherwise.
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import kotlinx.coroutines.CoroutineScope

/** Suspend block launched by [SequenceOwner]; [step] selects which animation runs. */
class AnimationSequenceLambda(private val step: Int, private val owner: SequenceOwner) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            if (step == 0) {
                // With no color animatable, step 0 returns without animating.
                val animatable = colorAnimatable ?: return
                val sequenceColors = colors
                    ?: defaultSequenceColors(readLocal(LocalPalette), readLocal(LocalContentStyle))
                // Without shuffle the color is idle, whatever the other flags are; with shuffle,
                // slideIn wins over scaleIn, which wins over the plain shuffle color. For example,
                // shuffle true, slideIn false and scaleIn true gives scaleInColor.
                val targetColor = if (!shuffle) {
                    sequenceColors.idleColor
                } else if (slideIn) {
                    sequenceColors.slideInColor
                } else if (scaleIn) {
                    sequenceColors.scaleInColor
                } else {
                    sequenceColors.shuffleColor
                }
                val spec = if (shuffle) {
                    motionSpec(readLocal(LocalMotionSpecs), MotionSchemeKeyTokens.FastEffects)
                } else defaultAnimation()
                animatable.animateTo(ColorValue(targetColor), spec)
            } else if (step == 1) {
                val scaleAnimatable = immediateMotionFrame
                // activeSize is used only when scaleIn and shuffle are both true; scaleIn alone
                // gives inactiveSize.
                val targetSize = if (scaleIn && shuffle) activeSize else inactiveSize

                val spec = if (shuffle) {
                    motionSpec(readLocal(LocalMotionSpecs), MotionSchemeKeyTokens.FastSpatial)
                } else defaultAnimation()
                scaleAnimatable.animateTo(DpValue(targetSize), spec)
            } else {
                refresh()
            }
        }
    }
}
