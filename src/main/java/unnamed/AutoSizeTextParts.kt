@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The names of the ui kit's auto-size text (AutoSizeTextBody, LayoutSizeMapper,
 * CompositeContentLambda and the restart lambdas TextStyleLambda and FontSizeSuggestionAction),
 * pointed at the Compose and stdlib classes they stand for; FittedText and SuggestedSizeText.render,
 * declared nowhere, written from their restart lambdas and from what CompositeContentLambda draws.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp
import org.melvorix.uikit.compose.utils.SuggestedFontSizesStatus

// ---- Compose's types under the body's names.
typealias TextStyleSpec = TextStyle
typealias AlignmentSpec = Alignment
typealias AnnotatedText = AnnotatedString
typealias PackedTextUnit = TextUnit
typealias ConstraintsScope = BoxWithConstraintsScope
typealias ComposerApi = Composer
typealias ComposerCore = Composer
typealias SpanStyleSpec = SpanStyle
typealias FontStyleSpec = FontStyle?
typealias FontWeightSpec = FontWeight?
typealias FontFamilySpec = FontFamily?
typealias TextDecorationSpec = TextDecoration?
typealias CompositionKey = CompositionLocal<*>
typealias Constraints2 = FontFamily.Resolver
typealias SlotMarker = Any

/** A packed colour as the body boxes it (16 is Color.Unspecified). */
class Color2(@JvmField val value: Long)

/** The style's colour, packed. */
fun TextStyle.color(): Long = color.value.toLong()

fun TextUnit.Companion.isSpecified(packed: Long): Boolean = (packed and 0xff00000000L) != 0L

fun TextUnit.Companion.rawValue(packed: Long): Float = Float.fromBits(packed.toInt())

fun TextUnit.Companion.equalsPacked(first: Long, second: Long): Boolean = first == second

fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, unused: Any?, mask: Int,
): TextStyle = TextStyleSpecs.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, unused, mask)

/**
 * TextStyle.copy as R8 shortened it: a mask bit set keeps the style's own value, by the bits of
 * copy's full parameter list (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily,
 * 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight).
 */
object TextStyleSpecs {
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, unused: Any?, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle else style.fontStyle,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
            textDecoration = if (given(12)) textDecoration else style.textDecoration,
            textAlign = if (given(15)) TextAlign(textAlign) else style.textAlign,
            lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
        )
    }
}

/** The packed text-unit arithmetic (ui-unit's TextUnit internals). */
object TextUnitUtils {
    @JvmStatic
    fun packedValue(unit: Any?): Long = TextUnitValue.pack(unit as TextUnit)

    @JvmStatic
    fun getValue(packed: Long): Float = TextUnit(packed).value

    @JvmStatic
    fun checkUnit(packed: Long) = checkArithmetic(TextUnit(packed))

    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue
}

/** R8's holder of unrelated statics; here the text-unit ones AutoSizeTextBody calls. */
object ContextHolder2 {
    /** CellRenderer's texts by string id. */
    @JvmStatic
    fun localizedText(composer: ComposerRuntime, key: Int): String = CellRendererKit.localizedText(composer.composer, key)

    @JvmStatic
    fun sp(value: Int): Long = TextUnitValue.pack(value.sp)

    @JvmStatic
    fun checkArithmetic(packed: Long) = TextUnitUtils.checkUnit(packed)

    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = TextUnitUtils.pack(unitType, value)

    /** compose ui's stringResource and painterResource as ComposeUtils2 calls them. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.readWith { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        composer.readWith { androidx.compose.ui.res.painterResource(id) }

    /** The same painterResource under the name RegistrationActionLambda's icons call. */
    @JvmStatic
    fun loadPainter(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter = painterResource(id, composer, changed)

    /** The same painterResource under the name DispatchingFunction's icons call. */
    @JvmStatic
    fun painterOf(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter = painterResource(id, composer, changed)

    /** Koin's androidContext() of the scope (DispatchingFunction case 26). */
    @JvmStatic
    fun contextOf(scope: org.koin.core.scope.Scope): android.content.Context = scope.androidContext()
}

// ---- The composer as the body calls it.
fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

object ComposerSlots {
    @JvmField
    val empty: Any = Composer.Empty
}

/** The composition locals the body reads. */
object ModifierLocalKeys {
    @JvmField
    val layoutDirection: CompositionKey = LocalLayoutDirection

    @JvmField
    val density: CompositionKey = LocalDensity

    @JvmField
    val fontResolver: CompositionKey = LocalFontFamilyResolver
}

val Alignments.centerStart: Alignment get() = Alignment.CenterStart
val Alignments.bottomStart: Alignment get() = Alignment.BottomStart
val Alignments.topEnd: Alignment get() = Alignment.TopEnd
val Alignments.centerEnd: Alignment get() = Alignment.CenterEnd
val Alignments.bottomEnd: Alignment get() = Alignment.BottomEnd

// ---- Constraints, sizes and densities, packed.
val BoxWithConstraintsScope.constraintsValue: Long get() = constraints.value

object ConstraintsOps {
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** The scope's constraints, packed, for Java. */
    @JvmStatic
    fun of(scope: BoxWithConstraintsScope): Long = scope.constraintsValue
}

object DpSizes {
    /** DpSize(width.dp, height.dp), packed. */
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

object DpSizeOps {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}

fun Density.roundToPx(dp: Float): Int = dp.dp.roundToPx()

fun Density.roundSpToPx(packed: Long): Int = TextUnit(packed).roundToPx()

fun Density.spToPx(packed: Long): Float = TextUnit(packed).toPx()

/** The stdlib's ranges (kotlin.ranges) under R8's names. */
object RangeUtils {
    @JvmStatic
    fun coerceInRange(value: Int, range: IntRange): Int = value.coerceIn(range)

    @JvmStatic
    fun coerceBetween(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun stepBy(step: Int, range: IntRange): IntProgression = range step step
}

fun CollectionUtils.indices(collection: Collection<*>): IntRange = collection.indices

fun CollectionUtils.listOf(elements: Array<Any?>): List<Any?> = elements.asList()

/** A candidate of the suggested list (kind 0): the list's element at an index. */
class ListItemAccessor(private val list: List<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = list[index as Int]
}

/** A candidate of the pixel range (kind 0): the pixel size in sp. */
class DensityAccessor(private val density: Density, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(px: Any?): Any? = with(density) { (px as Int).toSp() }
}

/**
 * The largest candidate whose text fits: a binary search over the candidates in order, each turned
 * into a font size by [sizeOf] and tested by [overflows] (true when the text laid out at that size
 * overflows its constraints). When none fits, the first candidate.
 */
object FontSizeSearch {
    @JvmStatic
    fun findLargestFitting(candidates: IntProgression, sizeOf: Function1<Any?, Any?>, overflows: Function1<Any?, Any?>): Any? {
        val values = candidates.toList()
        var low = 0
        var high = values.size - 1
        var fitting = 0
        while (low <= high) {
            val middle = (low + high) ushr 1
            if (overflows(sizeOf(values[middle])) as Boolean) {
                high = middle - 1
            } else {
                fitting = middle
                low = middle + 1
            }
        }
        return sizeOf(values[fitting])
    }
}

/**
 * TextMeasurer.measure as R8 outlined it (mask 1056: placeholders and skipCache take their
 * defaults; the overflow is Clip); layout() tells whether the laid-out text overflows.
 */
class TextLayoutRequest(private val result: TextLayoutResult) {
    fun layout(): Any = result.hasVisualOverflow

    companion object {
        @JvmStatic
        fun copy(
            measurer: TextMeasurer, text: AnnotatedString, style: TextStyle, softWrap: Boolean, maxLines: Int, constraints: Long,
            layoutDirection: LayoutDirection, density: Density, fontFamilyResolver: FontFamily.Resolver, mask: Int,
        ): TextLayoutRequest = TextLayoutRequest(
            measurer.measure(
                text, style, TextOverflow.Clip, softWrap, maxLines, constraints = Constraints(constraints),
                layoutDirection = layoutDirection, density = density, fontFamilyResolver = fontFamilyResolver,
            )
        )
    }
}

// ---- The composables.
object TextComposables {
    /** material3's Text on a string as ComposeUtils2's rows call it: colour, overflow, soft wrap, lines and style. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.drawWith {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Text(
            text, modifier ?: Modifier, color = if (given(2)) Color(color.toULong()) else Color.Unspecified, overflow = TextOverflow(overflow), softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE, minLines = maxOf(minLines, 1), style = style,
        )
    }

    @JvmField
    val localTextStyle: CompositionKey = LocalTextStyle

    /** material3's Text on an annotated string (its autoSize overload, as R8 shortened it); mask bits set take Text's defaults. */
    @JvmStatic
    fun basicText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>, onTextLayout: Function1<*, *>,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.drawWith {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Text(
            text,
            modifier ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = TextOverflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent as Map<String, InlineTextContent>,
            onTextLayout = onTextLayout as (TextLayoutResult) -> Unit,
            style = style,
        )
    }
}

/**
 * BoxWithConstraints (foundation-layout) with propagateMinConstraints false; its content a
 * composable lambda (a cast to a receiver function type would take it for a Function2).
 */
object ty7 {
    @JvmStatic
    fun c(modifier: Modifier, alignment: Alignment, content: Any, composer: Composer, changed: Int) = composer.drawWith {
        BoxWithConstraints(modifier, alignment) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}

/**
 * The kit's auto-size text on an annotated string (TextStyleLambda is its restart lambda, and gives
 * the parameters): CompositeContentLambda, a BoxWithConstraints around AutoSizeTextBody, which draws
 * the text at the largest size from the suggested list or the min/max/step range that fits.
 */
object FittedTextKt {
    @JvmStatic
    @Composable
    fun FittedText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Long,
        suggestedFontSizes: List<*>,
        suggestedFontSizesStatus: SuggestedFontSizesStatus,
        minTextSize: Long,
        maxTextSize: Long,
        stepGranularityTextSize: Long,
        letterSpacing: Long,
        alignment: Alignment,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<*, *>,
        onTextLayout: Function1<*, *>,
        style: TextStyle,
        lineSpacingRatio: Float,
    ) {
        val content = rememberComposableLambda(
            -1468204123,
            true,
            CompositeContentLambda(
                modifier, alignment, color, style, letterSpacing, lineSpacingRatio, text, maxLines, softWrap, suggestedFontSizes,
                suggestedFontSizesStatus, overflow, minLines, inlineContent, onTextLayout, minTextSize, maxTextSize, stepGranularityTextSize,
            ),
        ) as @Composable () -> Unit
        content()
    }
}

/** The kit's auto-size text on a plain string (FontSizeSuggestionAction is its restart lambda): FittedText without inline content. */
object SuggestedSizeText {
    @JvmStatic
    @Composable
    fun render(
        text: String,
        modifier: Modifier = Modifier,
        color: Long,
        suggestedFontSizes: List<*>,
        suggestedFontSizesStatus: SuggestedFontSizesStatus,
        minTextSize: Long,
        maxTextSize: Long,
        stepGranularityTextSize: Long,
        letterSpacing: Long,
        alignment: Alignment,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>,
        style: TextStyle,
        lineSpacingRatio: Float,
    ) = FittedTextKt.FittedText(
        AnnotatedString(text), modifier, color, suggestedFontSizes, suggestedFontSizesStatus, minTextSize, maxTextSize,
        stepGranularityTextSize, letterSpacing, alignment, overflow, softWrap, maxLines, minLines, emptyMap<String, InlineTextContent>(),
        onTextLayout, style, lineSpacingRatio,
    )
}
