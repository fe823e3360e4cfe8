/*
 * Composes text at the largest font size that fits the incoming constraints. Color, letter spacing
 * and alignment are resolved into a style merged over the ambient text style. A remembered size
 * mapper, built from that style, the constraints and the layout locals, is then handed to a size
 * search. The search runs over the cleaned suggested sizes when any exist, and otherwise over a
 * pixel range from the min to the max text size, stepped by the granularity. Each intermediate
 * value lives in a composer slot that is rebuilt only when its keys change, so the order of
 * remembered reads must stay fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.util.Log
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.melvorix.uikit.compose.utils.SuggestedFontSizesStatus

/**
 * The alignment arrives in fontFamily and the displayed text in textMeasurer. invoke receives the
 * constraints scope, the composer and the change flags untyped and casts each one before use.
 */
class AutoSizeTextBody(
    val color: Long,
    val textStyle: TextStyleSpec,
    val letterSpacing: Long,
    val fontFamily: AlignmentSpec,
    val fontScale: Float,
    val textMeasurer: AnnotatedText,
    val maxLines: Int,
    val softWrap: Boolean,
    val suggestedFontSizes: List<PackedTextUnit>,
    val sizesStatus: SuggestedFontSizesStatus,
    val overflow: Int,
    val minLines: Int,
    val inlineContent: Map<Any?, Any?>,
    val onTextLayout: Function1<Any?, Any?>,
    val minTextSize: Long,
    val maxTextSize: Long,
    val stepGranularity: Long
) : ComposableFunction3<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val constraints = scopeArg as ConstraintsScope
        val composer = composerArg as ComposerApi
        // Bits 1 and 2 of the flags describe the constraints argument; when the caller leaves them
        // unset, they are filled with 4 if the composer saw the constraints change and with 2 if
        // not.
        var int: Int = flagsArg as Int
        val density: Density = composer.consume(LocalDensity)
        if ((int and 6) == 0) {
            int = int or if ((composer as ComposerCore).changed(constraints)) {
                4
            } else {
                2
            }
        }
        // A masked value of 18 means the constraints were reported unchanged with the low bit
        // clear; shouldExecute gets that verdict with the low bit and decides whether the body
        // runs or the group is skipped.
        val shouldRun: Boolean = (int and 19) != 18
        val composerImpl = composer as ComposerCore
        if (composerImpl.shouldExecute(int and 1, shouldRun)) {
            // The ambient text style read here becomes the base that the parameter style is merged
            // into below.
            val localStyle = composerImpl.consume(TextComposables.localTextStyle) as TextStyleSpec
            // 16 is the packed value of an unspecified color
            var colorBox: Color2? = Color2(color)
            if (color == 16L) {
                colorBox = null
            }
            // A specified color parameter wins; otherwise the color of textStyle is used, so
            // passing the unspecified value keeps the style's own color.
            val resolvedColor: Long = if (colorBox != null) colorBox.value else textStyle.color()
            val spanStyle: SpanStyleSpec = textStyle.spanStyle
            val fontStyle: FontStyleSpec = spanStyle.fontStyle
            val fontWeight: FontWeightSpec = spanStyle.fontWeight
            val styleFontFamily: FontFamilySpec = spanStyle.fontFamily
            // an empty unit type marks an unspecified text unit
            var spacingBox: PackedTextUnit? = PackedTextUnit(letterSpacing)
            if ((letterSpacing and 0xff00000000L) == 0L) {
                spacingBox = null
            }
            // Letter spacing uses the same fallback: a spacing with no unit type takes the letter
            // spacing from the span style of textStyle.
            val resolvedSpacing: Long =
                if (spacingBox != null) spacingBox.packedValue else textStyle.spanStyle.letterSpacing.packedValue
            val decoration: TextDecorationSpec = textStyle.spanStyle.textDecoration
            // start, center and end alignments map to text align 5, 3 and 6
            val textAlign: Int =
                if (fontFamily != Alignment.TopStart && fontFamily != Alignments.centerStart && fontFamily != Alignments.bottomStart) {
                    if (fontFamily != Alignment.TopCenter && fontFamily != Alignments.center && fontFamily != Alignments.bottomCenter) {
                        // Any alignment outside the nine listed gives 0; for example,
                        // Alignments.center fails the first test, matches the second and yields 3.
                        if (fontFamily != Alignments.topEnd && fontFamily != Alignments.centerEnd && fontFamily != Alignments.bottomEnd) 0 else 6
                    } else 3
                } else 5
            // The copy of textStyle carrying the resolved color, spacing and alignment is merged
            // into the ambient style; the result feeds both the size mapper and the final style.
            val mergedStyle: TextStyleSpec = localStyle.merge(
                TextStyleSpec.copyWith(
                    textStyle,
                    resolvedColor,
                    0L,
                    fontWeight,
                    fontStyle,
                    styleFontFamily,
                    resolvedSpacing,
                    decoration,
                    textAlign,
                    0L,
                    null,
                    16740178
                )
            )
            val layoutDirectionKey: CompositionKey = ModifierLocalKeys.layoutDirection
            val layoutDirection: LayoutDirection =
                composerImpl.consume(layoutDirectionKey) as LayoutDirection
            val densityKey: CompositionKey = ModifierLocalKeys.density
            val localDensity: Density = composerImpl.consume(densityKey) as Density
            val fontResolverKey: CompositionKey = ModifierLocalKeys.fontResolver
            // The font resolver, density and layout direction are read a second time into separate
            // locals; these second reads key the measurer below, while the first reads key the
            // mapper.
            val fontResolver: Constraints2 = composerImpl.consume(fontResolverKey) as Constraints2
            val fontResolver2: Constraints2 = composerImpl.consume(fontResolverKey) as Constraints2
            val density2: Density = composerImpl.consume(densityKey) as Density
            val layoutDirection2: LayoutDirection =
                composerImpl.consume(layoutDirectionKey) as LayoutDirection
            // The measurer is rebuilt when the font resolver, density or direction changes, or on
            // first composition, when the slot still holds the empty marker; the constant 8 never
            // triggers a rebuild on its own.
            val defaultsChanged: Boolean =
                (composerImpl.changed(fontResolver2) or composerImpl.changed(density2) or composerImpl.changedInt(
                    layoutDirection2.ordinal
                ) or composerImpl.changedInt(8))
            // rememberedValue returns the next slot in order, so every remember block here must
            // run in the same sequence on each recomposition.
            var defaults: Any? = composerImpl.rememberedValue()
            val empty: SlotMarker = ComposerSlots.empty
            if (defaultsChanged || defaults === empty) {
                defaults = TextMeasurer(
                    fontResolver2,
                    density2,
                    layoutDirection2,
                    8
                )
                composerImpl.updateRememberedValue(defaults)
            }
            val composeDefaults2: TextMeasurer = defaults as TextMeasurer
            // The multiplier is fontScale when it is finite and at least 1, and 1 otherwise: 1.3
            // stays 1.3, while 0.8, infinity and NaN all become 1.
            val abs = Math.abs(fontScale)
            val floatValue = 1.0f
            val floatValue2: Float? =
                if (abs <= Float.MAX_VALUE) {
                    val fontScale: Float = fontScale
                    if (fontScale >= floatValue) fontScale else null
                } else null
            val f = floatValue2 ?: 1.0f
            // A masked flag value of 4 means the constraints changed, which forces a new mapper.
            // Any change in the text, merged style, multiplier, maxLines, direction, softWrap,
            // density, font resolver instance or measurer does the same.
            val mapperChanged: Boolean =
                ((int and 14) == 4) or composerImpl.changed(textMeasurer) or composerImpl.changed(mergedStyle) or composerImpl.changedFloat(
                    f
                ) or composerImpl.changedInt(maxLines) or composerImpl.changedInt(
                    layoutDirection.ordinal
                ) or composerImpl.changedBoolean(softWrap) or composerImpl.changed(localDensity) or composerImpl.changedInstance(
                    fontResolver
                ) or composerImpl.changed(
                    composeDefaults2
                )
            var mapper: Any? = composerImpl.rememberedValue()
            if (mapperChanged || mapper === empty) {
                // The mapper bundles every input a trial layout needs and is passed to the search
                // as a one-argument function; keeping it remembered lets both searches stay cached
                // while none of those inputs change.
                val created = LayoutSizeMapper(
                    constraints,
                    textMeasurer,
                    mergedStyle,
                    f,
                    maxLines,
                    layoutDirection,
                    softWrap,
                    localDensity,
                    fontResolver,
                    composeDefaults2
                )
                composerImpl.updateRememberedValue(created)
                mapper = created
            }
            @Suppress("UNCHECKED_CAST")
            val layoutSizeMapper2: Function1<Any?, Any?> = mapper as Function1<Any?, Any?>
            var sizes: List<PackedTextUnit>? = suggestedFontSizes
            val status: SuggestedFontSizesStatus = sizesStatus
            // The cleaned list is remembered and recomputed only when the input list or its status
            // changes.
            val sizesChanged: Boolean =
                composerImpl.changed(sizes) or composerImpl.changedInt(status.ordinal)
            var rememberedSizes: Any? = composerImpl.rememberedValue()
            if (sizesChanged || rememberedSizes === empty) {
                // A list flagged VALID is stored unchanged, even when it is empty; any other
                // status triggers cleaning.
                if (status != SuggestedFontSizesStatus.VALID) {
                    val source: List<PackedTextUnit> = suggestedFontSizes
                    sizes = if (source.isEmpty()) {
                        null
                    } else {
                        val specified = ArrayList<PackedTextUnit>(source.size)
                        for (index in 0 until source.size) {
                            val item = source[index]
                            if (PackedTextUnit.isSpecified(item.packedValue)) {
                                specified.add(item)
                            }
                        }
                        // Unspecified entries are dropped and the rest are sorted with
                        // IndexedComparator(25). For example, three sizes of which one is
                        // unspecified leave two sorted entries. An empty input, or one with no
                        // specified entries, yields null and sends the search to the pixel range.
                        if (specified.isEmpty()) null else specified.sortedWith(IndexedComparator(25))
                    }
                }
                composerImpl.updateRememberedValue(sizes)
                rememberedSizes = sizes
            }
            @Suppress("UNCHECKED_CAST")
            val list: List<PackedTextUnit>? = rememberedSizes as List<PackedTextUnit>?
            val fromSuggested: PackedTextUnit?
            if (list == null) {
                // Each branch opens a replace group with its own key, so slots remembered in one
                // branch are never read back by the other when the list switches between null and
                // non-null.
                composerImpl.startReplaceGroup(-1717353040)
                composerImpl.endGroup(false)
                fromSuggested = null
            } else {
                composerImpl.startReplaceGroup(-1717353039)
                val searchChanged: Boolean =
                    composerImpl.changed(list) or composerImpl.changed(layoutSizeMapper2)
                var found: Any? = composerImpl.rememberedValue()
                if (searchChanged || found === empty) {
                    // The search walks the list's indices, reads each size through
                    // ListItemAccessor and tests it with the mapper; the result is cached until
                    // the list or the mapper changes.
                    val packed: Long = (FontSizeSearch.findLargestFitting(
                        CollectionUtils.indices(list),
                        ListItemAccessor(list, 0),
                        layoutSizeMapper2
                    ) as PackedTextUnit).packedValue
                    found = PackedTextUnit(packed)
                    composerImpl.updateRememberedValue(found)
                }
                val packed: Long = (found as PackedTextUnit).packedValue
                composerImpl.endGroup(false)
                fromSuggested = PackedTextUnit(packed)
            }
            val fontSize: Long
            // When no suggested sizes are usable, the candidates are built in pixels between the
            // min and max text sizes.
            if (fromSuggested == null) {
                composerImpl.startReplaceGroup(-1717092143)
                val j: Long = constraints.constraintsValue
                // Each bounded constraint axis is converted to dp, and an unbounded axis becomes
                // infinite.
                val maxSizeDp: Long = DpSizes.dpSize(
                    if (ConstraintsOps.hasBoundedWidth(j)) density.toDp(ConstraintsOps.maxWidth(j)) else Float.POSITIVE_INFINITY,
                    if (ConstraintsOps.hasBoundedHeight(j)) density.toDp(ConstraintsOps.maxHeight(j)) else Float.POSITIVE_INFINITY
                )
                val upperChanged: Boolean =
                    (composerImpl.changed(localDensity) or composerImpl.changedLong(maxTextSize) or composerImpl.changedLong(
                        maxSizeDp
                    ))
                var upper: Any? = composerImpl.rememberedValue()
                if (upperChanged || upper === empty) {
                    // 9205357640488583168 is the packed value of an unspecified size
                    val pxSize: Long = if (maxSizeDp != 9205357640488583168L) {
                        val widthPx: Int = localDensity.roundToPx(DpSizeOps.width(maxSizeDp))
                        (localDensity.roundToPx(DpSizeOps.height(maxSizeDp)).toLong() and 0xffffffffL) or (widthPx.toLong() shl 32)
                    } else 0L
                    // The height in pixels sits in the low 32 bits and the width in the high 32
                    // bits, so limit is the smaller side: 600 by 80 px gives 80, and an
                    // unspecified size gives 0.
                    var limit: Int = Math.min(
                        (pxSize shr 32).toInt(),
                        (pxSize and 0xffffffffL).toInt()
                    )
                    var maxBox: PackedTextUnit? = PackedTextUnit(maxTextSize)
                    if (!PackedTextUnit.isSpecified(maxTextSize)) {
                        maxBox = null
                    }
                    // A specified maxTextSize is rounded to pixels and clamped into 0..limit: 50
                    // sp at 2 px per sp is 100 px, which becomes 80 against an 80 px side. When
                    // maxTextSize is unspecified, limit stays the upper bound.
                    if (maxBox != null) {
                        val packed: Long = maxBox.packedValue
                        limit = RangeUtils.coerceInRange(
                            if ((packed and 0xff00000000L) == 0L) 0 else localDensity.roundSpToPx(packed),
                            IntRange(0, limit)
                        )
                    }
                    upper = limit
                    composerImpl.updateRememberedValue(upper)
                }
                val upperPx: Int = (upper as Number).toInt()
                val lowerChanged: Boolean =
                    composerImpl.changed(localDensity) or composerImpl.changedLong(minTextSize) or composerImpl.changedInt(upperPx)
                var lower: Any? = composerImpl.rememberedValue()
                // The lower bound is minTextSize truncated to pixels and clamped into 0..upperPx,
                // or 0 when unspecified; 8 sp at 2 px per sp gives 16.
                if (lowerChanged || lower === empty) {
                    var minBox: PackedTextUnit? = PackedTextUnit(minTextSize)
                    if (!PackedTextUnit.isSpecified(minTextSize)) {
                        minBox = null
                    }
                    val lowerPx: Int = if (minBox != null) {
                        val packed: Long = minBox.packedValue
                        RangeUtils.coerceInRange(
                            if ((packed and 0xff00000000L) == 0L) 0 else localDensity.spToPx(packed).toInt(),
                            IntRange(0, upperPx)
                        )
                    } else 0
                    lower = lowerPx
                    composerImpl.updateRememberedValue(lower)
                }
                val keys: Array<Any?> = arrayOfNulls(4)
                keys[0] = localDensity
                val lowerPx: Int = (lower as Number).toInt()
                keys[1] = lowerPx
                keys[2] = upperPx
                keys[3] = PackedTextUnit(stepGranularity)
                // The four keys are compared as one list, so a change in density, either bound or
                // the granularity recomputes the step.
                val stepChanged: Boolean = composerImpl.changed(CollectionUtils.listOf(keys))
                var step: Any? = composerImpl.rememberedValue()
                if (stepChanged || step === empty) {
                    var stepBox: PackedTextUnit? = PackedTextUnit(stepGranularity)
                    if (!PackedTextUnit.isSpecified(stepGranularity)) {
                        stepBox = null
                    }
                    // The step is at least 1 px, so the progression always advances, and at most
                    // the span between the bounds, or 1 when the bounds coincide. When
                    // stepGranularity is unspecified, it is 1.
                    val stepPx: Int = if (stepBox != null) {
                        // With bounds of 16 and 80 px, a step of 1 sp at 2 px per sp gives 2,
                        // which lies inside 1..64 and so stays 2.
                        val packed: Long = stepBox.packedValue
                        RangeUtils.coerceBetween(
                            if ((packed and 0xff00000000L) == 0L) 0 else localDensity.spToPx(packed).toInt(),
                            1,
                            Math.max(1, upperPx - lowerPx)
                        )
                    } else 1
                    step = stepPx
                    composerImpl.updateRememberedValue(step)
                }
                val stepPx: Int = (step as Number).toInt()
                val progressionChanged: Boolean =
                    (composerImpl.changedInt(lowerPx) or composerImpl.changedInt(upperPx) or composerImpl.changedInt(
                        stepPx
                    ))
                var progression: Any? = composerImpl.rememberedValue()
                if (progressionChanged || progression === empty) {
                    // The candidates run from lowerPx to upperPx in steps of stepPx: for the
                    // values above, that is 16, 18 and so on up to 80.
                    progression = RangeUtils.stepBy(stepPx, IntRange(lowerPx, upperPx))
                    composerImpl.updateRememberedValue(progression)
                }
                val candidates: IntProgression = progression as IntProgression
                val fitChanged: Boolean =
                    composerImpl.changed(candidates) or composerImpl.changed(layoutSizeMapper2)
                var fitted: Any? = composerImpl.rememberedValue()
                if (fitChanged || fitted === empty) {
                    // The pixel candidates are read through a density-based accessor and tested
                    // with the mapper; the chosen size is cached until the progression or the
                    // mapper changes.
                    val packed: Long = (FontSizeSearch.findLargestFitting(
                        candidates,
                        DensityAccessor(localDensity, 0),
                        layoutSizeMapper2
                    ) as PackedTextUnit).packedValue
                    val textUnit5 = PackedTextUnit(packed)
                    composerImpl.updateRememberedValue(textUnit5)
                    fitted = textUnit5
                }
                fontSize = (fitted as PackedTextUnit).packedValue
                composerImpl.endGroup(false)
            } else {
                // Suggested sizes produced the result, so this branch opens an empty group under
                // its own key to keep the slot layout distinct from the range branch.
                composerImpl.startReplaceGroup(-1995070761)
                composerImpl.endGroup(false)
                fontSize = fromSuggested.packedValue
            }
            // A result of 0 sp is logged as text that cannot be displayed, but composition still
            // goes on with that size.
            if (PackedTextUnit.equalsPacked(fontSize, ContextHolder2.sp(0))) {
                Log.w(
                    "AutoSizeText",
                    "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\"."
                )
            }
            // The final style keeps the merged style but sets the chosen font size and a line
            // height in the same unit scaled by the multiplier; for example, 20 sp with 1.2 gives
            // 24 sp.
            ContextHolder2.checkArithmetic(fontSize)
            // line height follows the chosen font size scaled by the multiplier
            val finalStyle: TextStyleSpec = TextStyleSpec.copyWith(
                mergedStyle,
                0L,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                0,
                ContextHolder2.pack(
                    fontSize and 0xff00000000L,
                    PackedTextUnit.rawValue(fontSize) * f
                ),
                null,
                16646141
            )
            // The text, overflow, softWrap, maxLines, minLines, inline content and layout callback
            // pass straight through; only the style carries the search result.
            TextComposables.basicText(
                textMeasurer,
                null,
                0L,
                0L,
                0L,
                0L,
                overflow,
                softWrap,
                maxLines,
                minLines,
                inlineContent,
                onTextLayout,
                finalStyle,
                composerImpl,
                0,
                0,
                4094
            )
        } else {
            // When execution is declined, the group's previous output is kept as it is.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
