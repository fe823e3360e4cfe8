/*
 * Replays a chosen composable call when its group restarts: each constructor stores the call's
 * arguments in five untyped slots plus an int and fixes kind, and invoke casts the slots back and
 * dispatches on kind. Kinds 0, 1, 2, 3 and 5 forward to a lambda, a flow row, a status cell, state
 * content or a transition value update. Kind 4 builds a fixed-width box whose height spans intArg
 * text lines. While visibleState is true, the box shows text that slides and fades in through a
 * transition, and the caller's content is always drawn in the same box.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda as ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus
import unnamed.PlaceholderLayerLambda as AnimationLambda
import unnamed.PlaceholderSpecs as AnimationSpecs
import unnamed.PlaceholderTypography as AppTypography

/**
 * Restart lambdas for several composables; [kind] selects which call is replayed.
 */
public class ContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. The fixed constructors set it to 0, 5, 4 or 2, and the
     * Modifier-first constructor takes it from its caller.
     */
    private val kind: Int
    /**
     * arg1 through arg5 hold each call's arguments untyped. Which parameter lands in which slot
     * differs per constructor and must match the casts in the matching invoke branch.
     */
    private val arg1: Any?
    private val arg2: Any?
    private val arg3: Any?
    private val arg4: Any?
    private val arg5: Any?
    private val intArg: Int

    /**
     * Kind 0: the lambda goes in arg1 and its four arguments in arg2 to arg5, in the order they
     * are passed back on invoke.
     */
    constructor(lambda: ComposableLambdaImpl?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, changed: Int) {
        kind = 0
        arg1 = lambda
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        intArg = changed
    }

    /**
     * Serves kinds 1 and 3, which both read the modifier from arg2 and the content lambda from
     * arg1; the caller supplies which kind.
     */
    constructor(modifier: Modifier?, arg3: Any?, arg4: Any?, arg5: Any?, content: ComposableLambdaImpl?, changed: Int, kind: Int) {
        this.kind = kind
        arg2 = modifier
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        arg1 = content
        intArg = changed
    }

    /**
     * Kind 5: the slot order differs from the parameter order. animation goes to arg4 and the two
     * values to arg2 and arg3, matching the argument order in the else branch of invoke.
     */
    constructor(
        transition: Transition<*>?,
        animation: TransitionAnimationState<*, *>?,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: FiniteAnimationSpec<*>?,
        changed: Int
    ) {
        kind = 5
        arg1 = transition
        arg4 = animation
        arg2 = initialValue
        arg3 = targetValue
        arg5 = animationSpec
        intArg = changed
    }

    /**
     * Kind 4: lineCount goes into intArg and scales the box height. No changed flags are stored
     * because this branch reads them from invoke's second argument.
     */
    constructor(
        text: String?,
        colorState: State<*>?,
        lineCount: Int,
        textStyle: TextStyle?,
        content: Function2<*, *, *>?,
        visibleState: MutableState<*>?
    ) {
        kind = 4
        arg1 = text
        arg2 = colorState
        intArg = lineCount
        arg3 = textStyle
        arg4 = content
        arg5 = visibleState
    }

    /**
     * Kind 2: value goes into intArg and is passed through unchanged as the cell's Int argument.
     */
    constructor(
        title: String?,
        subtitle: String?,
        value: Int,
        status: StateStatus?,
        cornersType: CellCornersType?,
        onClick: Function0<*>?,
        flags: Int
    ) {
        kind = 2
        arg1 = title
        arg2 = subtitle
        intArg = value
        arg3 = status
        arg4 = cornersType
        arg5 = onClick
    }

    /**
     * The first argument is the composer and the second the changed flags, which only kind 4
     * reads; the other kinds derive their flags from intArg. Every branch returns Unit.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                (arg1 as ComposableLambdaImpl).invoke(
                    arg2, arg3, arg4, arg5, composerValue as Composer?,
                    AnswersFlags.updateChangedFlags(intArg) or 1
                )
            }
            // Example for kinds 1, 3 and 5: an intArg of 4 becomes 4 or 1 = 5 before
            // updateChangedFlags, so the lowest bit is set going in. Kind 0 sets that bit after
            // the update instead.
            1 -> {
                FlowLayouts.flowRow(
                    arg2 as Modifier?, arg3 as HorizontalArrangement?, arg4 as VerticalArrangement?,
                    arg5 as LayoutOverflow?, arg1 as ComposableLambdaImpl?, composerValue as Composer?,
                    AnswersFlags.updateChangedFlags(intArg or 1)
                )
            }
            // Passes the constant 1 through updateChangedFlags rather than stored flags.
            2 -> {
                StatusCells.statusCell(
                    arg1 as String?, arg2 as String?, intArg, arg3 as StateStatus?,
                    arg4 as CellCornersType?, arg5 as Function0<*>?, composerValue as Composer?,
                    AnswersFlags.updateChangedFlags(1)
                )
            }
            3 -> {
                VectorConverters.stateContent(
                    arg2 as Modifier?, arg3 as ContentState?, arg4 as Function1<*, *>?,
                    arg5 as ContentStyle?, arg1 as ComposableLambdaImpl?, composerValue as Composer?,
                    AnswersFlags.updateChangedFlags(intArg or 1)
                )
            }
            4 -> {
                var text = arg1 as String?
                val colorState = arg2 as State<*>?
                val textStyle = arg3 as TextStyle?
                @Suppress("UNCHECKED_CAST")
                val content = arg4 as Function2<Any?, Any?, Any?>?
                val visibleState = arg5 as MutableState<*>?
                val changed = changedValue as Int
                // Example: changed 2 gives notSkippable false, while 0, 1 or 3 give true. Together
                // with the lowest bit, this lets shouldExecute decide whether the body runs or the
                // group is skipped.
                val notSkippable = (changed and 3) != 2
                val firstBit = changed and 1
                val composer = composerValue as ComposerImpl
                if (composer.shouldExecute(firstBit, notSkippable)) {
                    // visibleState and textStyle must be non-null here or the !! throws. A null
                    // text is drawn as an empty string.
                    val visible = visibleState!!.value as Boolean
                    if (text == null) {
                        text = ""
                    }
                    val lineHeight = textStyle!!.paragraphStyle.lineHeight
                    // The transition's target is the visible flag, so flipping visibleState drives
                    // both the offset and the alpha animation below.
                    val transition = Transitions.updateTransition(visible, "PlaceholderTransition", composer, 48, 0)
                    val transitionState = transition.transitionState
                    val dpConverter = VectorConverters.dpConverter
                    val seeking = transition.isSeeking()
                    val empty = SlotMarkers.empty
                    var initialOffsetState: Any?
                    if (!seeking) {
                        composer.startReplaceGroup(1666573488)
                        val transitionChanged = composer.changed(transition)
                        initialOffsetState = composer.rememberedValue()
                        if (transitionChanged || initialOffsetState === empty) {
                            // Read the current state without recording a snapshot read
                            val previous = Snapshots.currentThreadSnapshot()
                            val observer = previous?.readObserver()
                            // Because this read is non-observable, later changes to the current
                            // state do not by themselves invalidate this composition.
                            val nonObservable = Snapshots.makeCurrentNonObservable(previous)
                            try {
                                initialOffsetState = transitionState.currentState()
                            } finally {
                                Snapshots.restoreNonObservable(previous, nonObservable, observer)
                            }
                            composer.updateRememberedValue(initialOffsetState)
                        }
                        composer.end(false)
                    } else {
                        // The empty group keeps the group structure of the seeking path parallel
                        // to the remembered path above.
                        composer.startReplaceGroup(1666827533)
                        composer.end(false)
                        initialOffsetState = transitionState.currentState()
                    }
                    val initiallyVisible = initialOffsetState as Boolean
                    composer.startReplaceGroup(1984931732)
                    val hiddenOffset = 12.0f
                    val hiddenAlpha = 0.0f
                    // Offset runs from 12 dp when hidden to 0 dp when shown, so the text slides 12
                    // dp as it appears.
                    val initialOffset = if (initiallyVisible) 0.0f else 12.0f
                    composer.end(false)
                    val initialOffsetDp = Dp(initialOffset)
                    val targetOffsetChanged = composer.changed(transition)
                    var targetOffsetState = composer.rememberedValue()
                    if (targetOffsetChanged || targetOffsetState === empty) {
                        // The target is a derived state remembered per transition, so later reads
                        // recompute it when the states it reads change, without rebuilding it.
                        targetOffsetState = SnapshotStates.derivedStateOf(TransitionLambda(transition, 2))
                        composer.updateRememberedValue(targetOffsetState)
                    }
                    val targetVisible = (targetOffsetState as State<*>).value as Boolean
                    composer.startReplaceGroup(1984931732)
                    val targetOffset = if (targetVisible) 0.0f else hiddenOffset
                    composer.end(false)
                    val targetOffsetDp = Dp(targetOffset)
                    val offsetSegmentChanged = composer.changed(transition)
                    var offsetSegmentState = composer.rememberedValue()
                    if (offsetSegmentChanged || offsetSegmentState === empty) {
                        // Its value is discarded below, but reading it inside composition still
                        // records a read of the derived state.
                        offsetSegmentState = SnapshotStates.derivedStateOf(TransitionLambda(transition, 3))
                        composer.updateRememberedValue(offsetSegmentState)
                    }
                    (offsetSegmentState as State<*>).value
                    composer.startReplaceGroup(882075073)
                    // Offset and alpha use springs built from the same arguments.
                    val offsetSpec = AnimationSpecs.spring(1.0f, 1500.0f, null, 4)
                    composer.end(false)
                    val offsetAnimation = Transitions.createTransitionAnimation(
                        transition, initialOffsetDp, targetOffsetDp, offsetSpec, dpConverter, composer, 196608
                    )
                    val floatConverter = VectorConverters.floatConverter
                    var initialAlphaState: Any?
                    if (!transition.isSeeking()) {
                        composer.startReplaceGroup(1666573488)
                        val transitionChanged = composer.changed(transition)
                        initialAlphaState = composer.rememberedValue()
                        if (transitionChanged || initialAlphaState === empty) {
                            // Read the current state without recording a snapshot read
                            val previous = Snapshots.currentThreadSnapshot()
                            val observer = previous?.readObserver()
                            val nonObservable = Snapshots.makeCurrentNonObservable(previous)
                            try {
                                initialAlphaState = transitionState.currentState()
                            } finally {
                                Snapshots.restoreNonObservable(previous, nonObservable, observer)
                            }
                            composer.updateRememberedValue(initialAlphaState)
                        }
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1666827533)
                        composer.end(false)
                        initialAlphaState = transitionState.currentState()
                    }
                    val initiallyShown = initialAlphaState as Boolean
                    composer.startReplaceGroup(-1227121270)
                    val initialAlpha = if (initiallyShown) 1.0f else 0.0f
                    composer.end(false)
                    val targetAlphaChanged = composer.changed(transition)
                    var targetAlphaState = composer.rememberedValue()
                    if (targetAlphaChanged || targetAlphaState === empty) {
                        targetAlphaState = SnapshotStates.derivedStateOf(TransitionLambda(transition, 4))
                        composer.updateRememberedValue(targetAlphaState)
                    }
                    val targetShown = (targetAlphaState as State<*>).value as Boolean
                    composer.startReplaceGroup(-1227121270)
                    val targetAlpha = if (targetShown) 1.0f else hiddenAlpha
                    composer.end(false)
                    val alphaSegmentChanged = composer.changed(transition)
                    var alphaSegmentState = composer.rememberedValue()
                    if (alphaSegmentChanged || alphaSegmentState === empty) {
                        alphaSegmentState = SnapshotStates.derivedStateOf(TransitionLambda(transition, 5))
                        composer.updateRememberedValue(alphaSegmentState)
                    }
                    (alphaSegmentState as State<*>).value
                    composer.startReplaceGroup(1645692517)
                    val alphaSpec = AnimationSpecs.spring(1.0f, 1500.0f, null, 4)
                    composer.end(false)
                    val alphaAnimation = Transitions.createTransitionAnimation(
                        transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 196608
                    )
                    val density = composer.consume(CompositionLocals.localDensity) as Density
                    // Example: a 20sp line height with intArg 3 packs to 60sp, which toDp converts
                    // with the current density. The width comes from PlaceholderSizes.
                    TextUnits.checkArithmetic(lineHeight)
                    // Height of intArg lines of the text style
                    val height = density.toDp(
                        TextUnits.pack(lineHeight and 0xff00000000L, TextUnitValues.value(lineHeight) * intArg)
                    )
                    val width = PlaceholderSizes.width
                    val modifier = ModifierCompanion.instance
                    val sized = SizeModifiers.size(modifier, width, height)
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierFunctions.materializeModifier(composer, sized)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Emits a layout node: a new one is created while inserting, otherwise the
                    // existing node is reused. Measure policy, locals, key hash and modifier are
                    // then applied, and end(true) below closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    Updaters.set(composer, localMap, UiNodeSetters.setLocalMap)
                    Updaters.set(composer, keyHash, UiNodeSetters.setCompositeKeyHash)
                    Updaters.initialize(composer, UiNodeSetters.nodeInit)
                    Updaters.set(composer, materialized, UiNodeSetters.setModifier)
                    // Text is composed only while visible. The hidden branch opens and closes an
                    // empty group under its own key.
                    if (visible) {
                        composer.startReplaceGroup(405391820)
                        val padded = PaddingModifiers.padding(modifier, 2.0f, 0.0f, 0.0f, 0.0f, 14)
                        val animationsChanged = composer.changed(alphaAnimation) or composer.changed(offsetAnimation)
                        var layerBlock = composer.rememberedValue()
                        // The layer block is rebuilt only when either animation object changes,
                        // and it is given both animations.
                        if (animationsChanged || layerBlock === empty) {
                            layerBlock = AnimationLambda(9, alphaAnimation, offsetAnimation)
                            composer.updateRememberedValue(layerBlock)
                        }
                        val layered = ModifierFunctions.graphicsLayer(padded, layerBlock as Function1<*, *>)
                        composer.consume(TypographyLocals.localTypography)
                        val style = AppTypography.defaultTextStyle()
                        // The text color is read from colorState, which must be non-null.
                        Texts.text(
                            text, layered, (colorState!!.value as Color).value, 0L, null, 0L, null, 0L, 2, false,
                            0, 0, style, composer, 0, 384, 126968
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(405863981)
                        composer.end(false)
                    }
                    // content is invoked whether or not the text is visible, inside the same box,
                    // and must be non-null.
                    content!!.invoke(composer, 0)
                    composer.end(true)
                } else {
                    // Skipping leaves the previously composed output in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Handles kind 5 and any other kind value not matched above.
                Transitions.updateInitialAndTargetValues(
                    arg1 as Transition<*>?, arg4 as TransitionAnimationState<*, *>?, arg2, arg3,
                    arg5 as FiniteAnimationSpec<*>?, composerValue as Composer?,
                    AnswersFlags.updateChangedFlags(intArg or 1)
                )
            }
        }
        return Unit
    }
}
