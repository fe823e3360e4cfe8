/*
 * Supplies fade and scale animation parameters for an enter/exit transition, keyed by
 * EnterExitState. The PreEnter side is read from source1 as ColorScheme2, and the PostExit side
 * from source2 as TypographyScheme. The mode picks whether a spec or a target float is returned
 * and whether fade or scale data is read. A missing fade or scale entry falls back to
 * TransitionDefaults.defaultSpec or to 1.0.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda

class EnterExitScaleLambda(
    val source1: DefaultColorScheme,
    val source2: DefaultTypographyScheme,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Modes 0 and 2 pick the animation spec for a transition segment,
    // modes 1 and 3 pick the target value for a single state.
    override fun invoke(value: Any?): Any? {
        val mode = this.mode
        var f: Float? = null
        // 1.0 is the target for Visible and the fallback whenever the matching fade or scale entry
        // is null.
        var f1 = 1.0f
        val source1 = this.source1
        val source2 = this.source2
        when (mode) {
            0 -> {
                val pairMatcher = value as PairMatcher
                val enterExitState = EnterExitState.PreEnter
                val enterExitState2 = EnterExitState.Visible
                // Only the segment PreEnter to Visible uses source1's spec, and only Visible to
                // PostExit uses source2's; any other pair, such as a reversed direction, gets the
                // default spec.
                val spec = if (pairMatcher.matchesPair(enterExitState, enterExitState2)) {
                    (source1 as ColorScheme2).data.fade?.spec ?: TransitionDefaults.defaultSpec
                } else if (pairMatcher.matchesPair(enterExitState2, EnterExitState.PostExit)) {
                    (source2 as TypographyScheme).data.fade?.spec ?: TransitionDefaults.defaultSpec
                } else {
                    TransitionDefaults.defaultSpec
                }
                return spec
            }
            1 -> {
                val enterExitState3 = value as EnterExitState
                when (enterExitState3) {
                    // Visible leaves f1 at 1.0.
                    EnterExitState.Visible -> {
                    }
                    EnterExitState.PreEnter -> {
                        val fadeValues = (source1 as ColorScheme2).data.fade
                        if (fadeValues != null) {
                            f1 = fadeValues.value
                        }
                    }
                    EnterExitState.PostExit -> {
                        val fadeValues = (source2 as TypographyScheme).data.fade
                        if (fadeValues != null) {
                            f1 = fadeValues.value
                        }
                    }
                    else -> {
                        // If Unreachable.fail() returns, the lambda yields null because f is still
                        // unset.
                        Unreachable.fail()
                        return f
                    }
                }
                f = f1
                return f
            }
            // Same segment rules as mode 0, but reading scale instead of fade.
            2 -> {
                val pairMatcher2 = value as PairMatcher
                val enterExitState4 = EnterExitState.PreEnter
                val enterExitState5 = EnterExitState.Visible
                val spec = if (pairMatcher2.matchesPair(enterExitState4, enterExitState5)) {
                    val scaleValues = (source1 as ColorScheme2).data.scale
                    if (scaleValues != null) scaleValues.spec else TransitionDefaults.defaultSpec
                } else if (pairMatcher2.matchesPair(enterExitState5, EnterExitState.PostExit)) {
                    val scaleValues = (source2 as TypographyScheme).data.scale
                    if (scaleValues != null) scaleValues.spec else TransitionDefaults.defaultSpec
                } else {
                    TransitionDefaults.defaultSpec
                }
                return spec
            }
            else -> {
                // Covers mode 3 and any other value above 2, giving the target scale for each
                // state. For example, PostExit with a scale value of 0.8 returns 0.8, and with no
                // scale entry it returns 1.0.
                val enterExitState6 = value as EnterExitState
                when (enterExitState6) {
                    EnterExitState.Visible -> {
                    }
                    EnterExitState.PreEnter -> {
                        val scaleValues = (source1 as ColorScheme2).data.scale
                        if (scaleValues != null) {
                            f1 = scaleValues.value
                        }
                    }
                    EnterExitState.PostExit -> {
                        val scaleValues = (source2 as TypographyScheme).data.scale
                        if (scaleValues != null) {
                            f1 = scaleValues.value
                        }
                    }
                    else -> {
                        Unreachable.fail()
                        return f
                    }
                }
                f = f1
                return f
            }
        }
    }
}
