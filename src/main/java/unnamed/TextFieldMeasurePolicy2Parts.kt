@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
)

/*
 * The ui kit's own text field measure policy (TextFieldMeasurePolicy2) and the text row it
 * subcomposes (ContentLambda2's kind 4, with the other kinds of that R8 merge): what they call
 * that nothing declares, pointed at the Compose classes they stand for; the slot contents and
 * sizes declared nowhere, written from their callers.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda as ComposableLambdaImpl
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.dp
import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus

// ---- ContentLambda2: the changed flags of a restart lambda (runtime's updateChangedFlags).
object AnswersFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** Kind 0: the four-argument composable lambda replayed with a composer the restart may pass as nullable. */
fun ComposableLambdaImpl.invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Composer?, changed: Int): Any? =
    invoke(p1, p2, p3, p4, composer!!, changed)

/** Transition's inner animation state as the restart lambda types it. */
typealias TransitionAnimationState<T, V> = Transition<*>.TransitionAnimationState<T, V>

typealias HorizontalArrangement = Arrangement.Horizontal

typealias LayoutOverflow = FlowRowOverflow

/** Kind 1: foundation-layout's FlowRow (a null argument is the library's default). */
object FlowLayouts {
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, horizontalArrangement: HorizontalArrangement?, verticalArrangement: VerticalArrangement?,
        overflow: LayoutOverflow?, content: ComposableLambdaImpl?, composer: Composer?, changed: Int,
    ) = composer!!.drawWith {
        FlowRow(
            modifier ?: Modifier,
            horizontalArrangement ?: Arrangement.Start,
            verticalArrangement ?: Arrangement.Top,
            overflow = overflow ?: FlowRowOverflow.Clip,
        ) { content?.invoke(this, currentComposer, 0) }
    }
}

/** Kind 2: a ui-kit cell with a status mark (a guess: declared nowhere; drawn from its arguments' names). */
object StatusCells {
    @JvmStatic
    fun statusCell(
        title: String?, subtitle: String?, value: Int, status: StateStatus?, cornersType: CellCornersType?, onClick: Function0<*>?,
        composer: Composer?, changed: Int,
    ) = composer!!.drawWith {
        Column(if (onClick != null) Modifier.clickable { onClick() } else Modifier) {
            Text(title.orEmpty())
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            if (status != null) Text(status.name)
        }
    }
}

/** Kind 3's content style (a guess: declared nowhere and nothing reads a member of it). */
interface ContentStyle

/** Animation-core's vector converters, and kind 3's content area under the same name. */
object VectorConverters {
    @JvmField
    val dpConverter: TwoWayConverter<Dp, *> = Dp.VectorConverter

    @JvmField
    val floatConverter: TwoWayConverter<Float, *> = Float.VectorConverter

    /** A content area: its content in a box of the modifier (a guess: declared nowhere). */
    @JvmStatic
    fun stateContent(
        modifier: Modifier?, state: ContentState?, onAction: Function1<*, *>?, style: ContentStyle?, content: ComposableLambdaImpl?,
        composer: Composer?, changed: Int,
    ) = composer!!.drawWith {
        Box(modifier ?: Modifier) { content?.invoke(currentComposer, 0) }
    }
}

/** Else kind: the transition animation's initial and target values (animation-core's, internal there). */
fun Transitions.updateInitialAndTargetValues(
    transition: Transition<*>?, animation: Transition<*>.TransitionAnimationState<*, *>?, initialValue: Any?, targetValue: Any?,
    animationSpec: FiniteAnimationSpec<*>?, composer: Composer?, changed: Int,
) {
    (animation as Transition<Any?>.TransitionAnimationState<Any?, *>)
        .updateInitialAndTargetValue(initialValue, targetValue, animationSpec as FiniteAnimationSpec<Any?>)
}

// ---- Kind 4: the placeholder text row.
val TextStyle.paragraphStyle: ParagraphStyle get() = toParagraphStyle()

fun <T> Transitions.updateTransition(targetState: T, label: String?, composer: Composer, changed: Int, default: Int): Transition<T> =
    composer.readWith { updateTransition(targetState, label) }

/** Transition's transitionState is private; its public currentState reads it. */
val <S> Transition<S>.transitionState: Transition<S> get() = this

fun <S> Transition<S>.currentState(): S = currentState

fun Transition<*>.isSeeking(): Boolean = isSeeking

/** Composer.Empty under ContentLambda2's name (AutoSizeTextParts's holder). */
typealias SlotMarkers = ComposerSlots

/** Snapshot.withoutReadObservation's steps, as the inlined call makes them. */
object Snapshots {
    @JvmStatic
    fun currentThreadSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun makeCurrentNonObservable(previous: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(previous)

    @JvmStatic
    fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver

fun <T> SnapshotStates.derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

/**
 * The derived-state reads of a Transition's animateDp/animateFloat: kinds 2 and 4 its target state,
 * 3 and 5 its segment.
 */
class TransitionLambda(private val transition: Transition<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind % 2 == 0) transition.targetState else transition.segment
}

/** Animation-core's spring (mask bit 4: the visibility threshold left at its default). */
object PlaceholderSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}

fun <T> Transitions.createTransitionAnimation(
    transition: Transition<*>, initialValue: T, targetValue: T, animationSpec: FiniteAnimationSpec<*>, converter: TwoWayConverter<T, *>,
    composer: Composer, changed: Int,
): State<T> = composer.readWith {
    (transition as Transition<Any?>).createTransitionAnimation(
        initialValue, targetValue, animationSpec as FiniteAnimationSpec<T>,
        converter as TwoWayConverter<T, androidx.compose.animation.core.AnimationVector>, "ValueAnimation",
    )
}

val CompositionLocals.localDensity get() = androidx.compose.ui.platform.LocalDensity

val TypographyLocals.localTypography get() = LocalAppTypography

/** The text row's placeholder style (a guess: the kit's body style; the consumed typography is not read). */
object PlaceholderTypography {
    @JvmStatic
    fun defaultTextStyle(): TextStyle = AppTypography().body
}

/** TextUnit's packed arithmetic (ui-unit's, internal there). */
object TextUnits {
    @JvmStatic
    fun checkArithmetic(unit: TextUnit) = androidx.compose.ui.unit.checkArithmetic(unit)

    @JvmStatic
    fun pack(unitType: Long, value: Float): TextUnit = androidx.compose.ui.unit.pack(unitType, value)
}

fun androidx.compose.ui.unit.Density.toDp(unit: TextUnit): Dp = with(this) { unit.toDp() }

infix fun TextUnit.and(mask: Long): Long = packedValue and mask

object TextUnitValues {
    @JvmStatic
    fun value(unit: TextUnit): Float = unit.value
}

/** The placeholder row's width (a guess: declared nowhere; unspecified, so the row takes the width it is measured with). */
object PlaceholderSizes {
    val width: Dp = Dp.Unspecified
}

val ModifierCompanion.instance: Modifier get() = Modifier

fun SizeModifiers.size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

object BoxMeasurePolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

val Alignments.boxAlignment: Alignment get() = Alignment.TopStart

object ModifierFunctions {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierSupport.materializeModifier(composer, modifier)

    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

val UiNodeSetters.nodeFactory: () -> Any get() = ComposeUiNodeOps.nodeFactory
val UiNodeSetters.setMeasurePolicy: Function2<*, *, *> get() = ComposeUiNodeOps.setMeasurePolicy
val UiNodeSetters.setLocalMap: Function2<*, *, *> get() = ComposeUiNodeOps.setCompositionLocalMap
val UiNodeSetters.setCompositeKeyHash: Function2<*, *, *> get() = ComposeUiNodeOps.setCompositeKeyHash
val UiNodeSetters.nodeInit: Function1<*, *> get() = ComposeUiNodeOps.applyOnDeactivated

/** The layout node's updates (NodeUpdater's). */
object Updaters {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = NodeUpdater.set(composer, value, block)

    @JvmStatic
    fun initialize(composer: Composer, block: Function1<*, *>) = NodeUpdater.apply(composer, block)
}

/**
 * The placeholder's layer: it fades with the alpha animation and slides by the offset one (a guess:
 * AnimationLambda has no kind 9; the row's animations are an alpha and a Dp offset).
 */
class PlaceholderLayerLambda(private val kind: Int, private val alpha: State<*>, private val offset: State<*>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value as Float
        scope.translationY = with(scope) { (offset.value as Dp).toPx() }
    }
}

/** material3's Text with the colour as Color's packed ULong. */
fun Texts.text(
    text: String, modifier: Modifier?, color: ULong, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, letterSpacing: Long,
    textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
) = text(
    text, modifier, color.toLong(), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
    composer, changed, changed1, default,
)

// ---- TextFieldMeasurePolicy2: the Compose members Java can't call (value classes, mangled names).

/** Compose ui's Constraints as the packed Long the policy holds. */
object jf1 {
    @JvmStatic
    fun packedValue(constraints: Any?): Long = (constraints as Constraints).value

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}

/** ConstraintsKt's Constraints(minWidth, maxWidth, minHeight, maxHeight) with its default mask, and constrain. */
object ConstraintsFactory {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = Constraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight,
        if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    ).value

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}

/** Measurable.measure (its compiled name is mangled). */
object z25 {
    @JvmStatic
    fun measure(measurable: Any?, constraints: Long): Placeable = (measurable as Measurable).measure(Constraints(constraints))
}

/** The measure scope's Density conversions (mangled for Dp and TextUnit). */
object MeasureScope2 {
    @JvmStatic
    fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic
    fun pxToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic
    fun textUnitToDp(density: Density, packed: Long): Float = with(density) { TextUnit(packed).toDp().value }
}

/** A TextUnit's value from its packed form. */
object k39 {
    @JvmStatic
    fun rawValue(packed: Long): Float = TextUnitUtils.getValue(packed)
}

/** Dp as Java boxes it: its value, compared as Dp compares. */
class s22(@JvmField val value: Float) : Comparable<s22> {
    override fun compareTo(other: s22): Int = Dp(value).compareTo(Dp(other.value))
}

/** A TextStyle's font size, packed. */
object Chooser {
    @JvmStatic
    fun fontSize(style: TextStyle): Long = style.fontSize.packedValue
}

/**
 * The kit's text field sizes in dp: TextFieldComposables' LabelTextSize, ClearIconSize, BorderWidth,
 * LabelSpacing and PrefixSpacing (the same names, set in its static block; it is left out, so its
 * values stand here until it comes in and this hands on to it).
 */
object TextFieldDimens {
    @JvmField val labelTextSize: Float = 14f
    @JvmField val clearIconSize: Float = 20f
    @JvmField val borderWidth: Float = 2f
    @JvmField val labelSpacing: Float = 4f
    @JvmField val prefixSpacing: Float = 4f
}

// The slot contents the policy subcomposes (a guess each: declared nowhere with no body; drawn
// plainly from what the policy hands them).

/** The label: its text in the label state's colour and the label style, at most maxLines lines. */
class LabelLayout(
    private val labelStyle: MutableState<*>?, private val label: AnnotatedString, private val placeholder: MutableState<*>?,
    private val colorState: State<*>?, private val maxLines: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Text(
            label,
            color = (colorState?.value as? Color) ?: Color.Unspecified,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            style = (labelStyle?.value as? TextStyle) ?: LocalTextStyle.current,
        )
    }
}

/** The leading part: the icon (a drawable) tinted by the icon state, then the prefix. */
class LeadingIconContent(private val kind: Int, private val icon: Int?, private val prefix: String?, private val colorState: State<*>?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Row {
            if (icon != null) Icon(painterResource(icon), null, tint = (colorState?.value as? Color) ?: Color.Unspecified)
            if (!prefix.isNullOrEmpty()) Text(prefix)
        }
    }
}

/**
 * The trailing icon, tinted by its state; a click clears the field through the value callback
 * (TextFieldCore's onValueChange, which takes a TextFieldValue; the policy reserves clearIconSize).
 */
class TrailingIconContent(
    private val icon: Int?, private val onClick: Function1<Any?, Any?>?, private val colorState: State<*>?, private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        if (icon != null) {
            Icon(
                painterResource(icon), null,
                (modifier ?: Modifier).clickable { onClick?.invoke(TextFieldValue("")) },
                tint = (colorState?.value as? Color) ?: Color.Unspecified,
            )
        }
    }
}

/** The supporting text in its state's colour (both kinds alike). */
class SupportingTextContent(private val text: String?, private val colorState: State<*>?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        if (!text.isNullOrEmpty()) Text(text, color = (colorState?.value as? Color) ?: Color.Unspecified)
    }
}

/** The indicator: a full-width line 2 high, material3's indicator line of the field's colours. */
class IndicatorContent(
    private val enabled: Boolean, private val isError: Boolean, private val focused: Boolean,
    private val interactionSource: MutableInteractionSource, private val colors: TextFieldColors,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Box(
            with(TextFieldDefaults) {
                Modifier.fillMaxWidth().height(2.dp).indicatorLine(enabled, isError, interactionSource, colors, null, 2.dp, 1.dp)
            },
        )
    }
}
