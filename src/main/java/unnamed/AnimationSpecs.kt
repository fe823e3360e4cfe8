/*
 * Composable helpers that animate a Dp or Float toward a changing target, and both lead into
 * animateValue. That function remembers one animation holder, seeded with the first target, plus a
 * conflated channel and a loop object. After each composition a side effect hands the current
 * target to the channel. A launched effect runs the loop, which reads the newest spec through an
 * updated state. The result is the state held in resultState if one is set, otherwise the holder's
 * internal state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.Channel

class AnimationSpecs private constructor(){
    companion object {

        val DEFAULT_ANIMATION_SPEC: FloatKeyedSpec = createDefaultSpec()
        /**
         * Same factory as the default, but with a visibility threshold of DpValue(0.4f); animateDp
         * uses it unless the caller passes another spec.
         */
        val BOUNCY_ANIMATION_SPEC: FloatKeyedSpec = createDefaultSpec(visibilityThreshold = DpValue(0.4f))
        @Composable
        fun animateDp(
            targetValue: DpValue,
            animationSpec: FloatKeyedSpec = BOUNCY_ANIMATION_SPEC): State<Any?> {
            return animateValue(
                targetValue,
                VectorConverters.dpConverter,
                animationSpec,
                null,
                "DpAnimation"
            )
        }

        @Composable
        fun animateFloat(
            targetValue: Float,
            animationSpec: FiniteAnimSpec = DEFAULT_ANIMATION_SPEC,
            label: String = "FloatAnimation"): State<Any?> {
            // The test is identity (===), so only the shared default object is swapped. A caller's
            // own spec with equal settings is kept as given. The remember key is a constant, so
            // each call site builds its 0.01f-threshold spec once and reuses it.
            val spec = if (animationSpec === DEFAULT_ANIMATION_SPEC) {
                remember(0.01f) {
                    createDefaultSpec(visibilityThreshold = 0.01f)
                }
            } else {
                animationSpec
            }
            return animateValue(
                targetValue,
                VectorConverters.floatConverter,
                spec,
                null,
                label
            )
        }

        @Composable
        fun animateValue(
            targetValue: Any?,
            typeConverter: FunctionPair,
            animationSpec: AnimSpec,
            visibilityThreshold: Float? = null,
            label: String): State<Any?> {
            val resultState = remember {
                mutableStateOf<State<Any?>?>(
                    null
                )
            }
            val animatable = remember {
                SpinnerViewModel(
                    targetValue,
                    typeConverter,
                    visibilityThreshold
                )
            }
            val listenerState = rememberUpdatedState<Any?>(
                null
            )
            var spec = animationSpec
            // The spec is rebuilt only when a threshold is passed, the spec is a FloatKeyedSpec,
            // and its threshold differs; damping and stiffness carry over. Both helpers here pass
            // null, so their spec is used unchanged.
            if (visibilityThreshold != null && spec is FloatKeyedSpec) {
                if (spec.visibilityThreshold != visibilityThreshold) {
                    spec = FloatKeyedSpec(spec.dampingRatio, spec.stiffness, visibilityThreshold)
                }
            }
            // The running loop reads the spec through this state, so a new spec takes effect
            // without restarting the loop.
            val specState = rememberUpdatedState(spec)
            // A conflated channel keeps only the newest unread value, so several target changes
            // between frames collapse into the last one.
            val channel = remember { Channel<Any?>(Channel.CONFLATED) }
            // This is rebuilt only when the target changes, and SideEffect runs it after every
            // successful composition.
            val sendTarget = remember(channel, targetValue) {
                SendTargetLambda(
                    2,
                    channel,
                    targetValue
                )
            }
            SideEffect(sendTarget)
            // Every key is itself remembered, so the loop is normally built once. LaunchedEffect
            // starts it once and cancels it when this call leaves composition.
            val animationLoop = remember(channel, animatable, specState, listenerState) {
                AnimationLoopLambda(
                    channel,
                    animatable,
                    specState,
                    listenerState,
                    null
                )
            }

            LaunchedEffect(channel, animationLoop)

            return resultState.value ?: animatable.internalState
        }
    }
}
