/*
 * Controls a bottom sheet through a MutableStateFlow of sheet UI state. Events update that flow
 * and launch coroutines on the given scope that carry out the change. rememberSheetState caches an
 * initial snapshot in the composer's slot on first composition and then collects the provider's
 * state. offsetAnimatable holds the animated offset, and animateToOffset moves it with a fixed
 * tween. Flow updates run before the matching launch, so a launched job reads the new state.
 */
package unnamed

import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SheetSnapshotState as LazyValue
import unnamed.SheetAnimationSpecs as AnimationSpecs
import unnamed.SheetHideAction as FunctionRefDispatcher
import unnamed.SheetHideEvent as HideEvent
import unnamed.SheetStateCollectors as StateCollectors
import unnamed.SheetUiState as BottomSheetState
import unnamed.appUpdateJob as AppUpdateCoroutine

class BottomSheetController(
    skipPartiallyExpanded: Boolean,
    isExpandedInitially: Boolean,
    initialOffsets: ViewHolderOffsets,
    val scope: CoroutineScope,
    val density: FunctionRefDispatcher,
    val dismissCommand: Function0<Unit>,
) {
    companion object {
        private const val ENTER_ANIMATION_DURATION: Int = 300

        /**
         * Prefers the PartiallyExpanded anchor and falls back to Expanded. With neither present it
         * gives NaN, the same marker initialState uses for an unset state.
         */
        @JvmStatic
        fun resolveInitialOffset(offsets: ViewHolderOffsets): Float =
            if (offsets.positions.containsKey(
                    SheetValue.PartiallyExpanded,
                )) {
                offsets.positionOf(
                    SheetValue.PartiallyExpanded,
                )
            } else if (offsets.positions.containsKey(
                    SheetValue.Expanded,
                )
            ) {
                offsets.positionOf(
                    SheetValue.Expanded,
                )
            } else {
                Float.NaN
            }

        /**
         * Animates over 300 ms, and is skipped when the offset already equals the target, so
         * repeated calls with one value start no new animation.
         */
        @JvmStatic
        suspend fun animateToOffset(
            controller: BottomSheetController,
            targetOffset: Float,
        ) {
            // Only animate when the target differs from the current offset
            if (targetOffset !=
                (controller.offsetAnimatable.valueState.value as Number).toFloat()
            ) {
                controller.offsetAnimatable.animateTo(
                    targetOffset,
                    AnimationSpecs.tween(ENTER_ANIMATION_DURATION),
                    block = SheetCallbackLambda(controller, 9),
                )
            }
        }
    }

    /**
     * The constructor flag seeds both isPartiallyExpandedState and isForceUpdatedState, and both
     * offsets start at 0.
     */
    val initialState = BottomSheetState(
        state = Float.NaN,
        anchors = initialOffsets,
        isPartiallyExpandedState = skipPartiallyExpanded,
        isExpanded = isExpandedInitially,
        frameAnimationPeriod = false,
        isForceUpdatedState = skipPartiallyExpanded,
        contentOffset = 0.0F,
        offset = 0.0F,
    )

    val stateFlow = MutableStateFlow(
        value = initialState,
    )

    val stateProvider = BottomSheetStateProvider(stateFlow, this)

    /**
     * Starts at 0 whatever the anchors are, so the first animateToOffset call moves it from 0.
     */
    val offsetAnimatable: SpinnerViewModel = PaddingUtils.create(0.0F)

    var skipPartiallyExpanded: Boolean = skipPartiallyExpanded

    fun rememberSheetState(composer: UiComposer): LazyValue {
        val composerImpl = composer as UiComposerImpl
        var remembered = composerImpl.rememberedValue()
        // The slot is filled only when it holds the EMPTY marker, so the snapshot built from
        // initialState is created once and reused on later compositions.
        if (remembered === ComposerSlots.EMPTY) {
            remembered = MappedSheet.fromState(
                initialState,
                resolveInitialOffset(initialState.anchors),
            )
            composerImpl.updateRememberedValue(remembered)
        }
        return StateCollectors.collectState(
            stateProvider,
            remembered as SheetSnapshot,
            null,
            composerImpl,
            48,
            2,
        )
    }

    fun onEvent(event: SheetEvent) {
        when (event) {
            DefaultEvent -> {
                // Ignored while frameAnimationPeriod is set, so a second event during an animation
                // starts no overlapping job.
                if (!stateFlow.value.frameAnimationPeriod) {
                    scope.launch(block = AppUpdateCoroutine(this, null, 11))
                }
            }

            HideEvent -> {
                // Unlike DefaultEvent, this is also ignored when isPartiallyExpandedState is true.
                if (!stateFlow.value.frameAnimationPeriod &&
                    !stateFlow.value.isPartiallyExpandedState
                ) {
                    scope.launch(block = AppUpdateCoroutine(this, null, 11))
                }
            }

            is ExpandEvent -> {
                // Replaces the state and anchors from the event. isPartiallyExpandedState survives
                // only when keepPartiallyExpanded is set and is otherwise reset to false.
                stateFlow.update { state ->
                    state.copy(
                        state = event.state,
                        anchors = event.anchors,
                        isPartiallyExpandedState = if (event.keepPartiallyExpanded) state.isPartiallyExpandedState else false,
                        isExpanded = event.isExpanded,
                    )
                }
                scope.launch(block = AppUpdateCoroutine(this, event, null, 12))
            }

            CollapseEvent -> collapse()
        }
    }

    /**
     * Clears isForceUpdatedState and zeroes both offsets before launching the follow-up job.
     */
    fun collapse() {
        stateFlow.update { state ->
            state.copy(
                isForceUpdatedState = false,
                contentOffset = 0.0F,
                offset = 0.0F,
            )
        }
        scope.launch(block = ActionSuspendLambda3(this, null, 2))
    }
}
