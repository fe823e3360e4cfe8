/*
 * The ui kit's small Java composables (LoadingIndicatorContent, ChildPlacementLambda,
 * ComposableLambda4, PaddedContentRenderer, ComposableSlot): what they call that nothing declares,
 * and the library composables whose names Kotlin mangles (Java can't call them), handed on here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.zIndex
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Material's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize), whose compiled name is mangled: default bit 1 << i leaves argument i at the
 * library's default (bit 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 gapSize).
 */
object CircularProgress {
    @JvmStatic
    fun indicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            strokeCap = if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
            gapSize = if (default and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
}

/** StrokeCap's value as an Int (its constructor is internal): 0 butt, 1 round, 2 square. */
private fun strokeCapOf(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** A list's retry action, which its loading slot's retry button runs (a guess: nothing constructs the slot, so only its name tells). */
fun interface ValueHolder5 {
    fun retry()
}

/** A click the kit's buttons take. */
interface SpinnerAnimation : Function0<Unit>

/** The loading slot's remembered retry click: kind 1 runs the list's retry action. */
class RetryCallback(private val action: ValueHolder5, private val kind: Int) : SpinnerAnimation {
    override fun invoke() {
        action.retry()
    }
}

/** The kit's retry button. */
object RetryButtons {
    /** A text button reading "Try again" in color, the slot's colour (a guess: the first commit draws it nowhere). */
    @JvmStatic
    fun retryButton(onClick: SpinnerAnimation, color: Long, composer: Composer, changed: Int) = composer.drawWith {
        TextButton(onClick = onClick, colors = ButtonDefaults.textButtonColors(contentColor = Color(color.toULong()))) {
            Text(stringResource(R.string.try_again))
        }
    }
}

/** Compose ui's Placeable.PlacementScope: m places a child at (x, y), mirrored in a right-to-left layout (a guess: place or placeRelative). */
object fg6 {
    @JvmStatic
    fun m(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}

// ---- PaddedContentRenderer: the kit's full-screen loading overlay, foundation's Box inlined.

/** Modifier.fillMaxSize()'s element, as the inlined call reads it. */
class SizeModifier(modifier: Modifier) : Modifier by modifier

object SizeDefaults {
    @JvmField
    val fullSize: SizeModifier = SizeModifier(Modifier.fillMaxSize())
}

/** The overlay's z-index, drawn above its siblings (a guess: one float, Float.MAX_VALUE, on a full-size overlay). */
class LimitModifier(zIndex: Float) : Modifier by Modifier.zIndex(zIndex)

object ModifierWrappers {
    /** focusable(enabled, interactionSource): the overlay takes the focus from what it covers (a guess from the arguments' shape). */
    @JvmStatic
    fun wrap(modifier: Modifier, enabled: Boolean, interactionSource: Any?): Modifier =
        modifier.focusable(enabled, interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?)
}

/** Window insets by their type mask (WindowInsetsCompat.Type: 1 status bars, 2 navigation bars; 3 both, the system bars). */
class InsetsSpec(@JvmField val types: Int)

object KeyEventUtils {
    /** The modifier with the block's semantics (ComposableLambda4 case 2's row; ComposableLambda4Parts.kt). */
    @JvmStatic
    fun attach(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.attachSemantics(properties)

    /** The clip of a cell by its corners (CellRenderer's link rows): the cell's corner shape. */
    @JvmStatic
    fun StrokeOf(corners: org.melvorix.uikit.core.CellCornersType): Shape = ModifierUtils.cornersShape(corners)

    /** CellRenderer kind 2: the commission structure card. */
    @JvmStatic
    fun CommissionStructure(model: CommissionStructureUiModel, onItemClick: Function1<Any?, *>, composer: ComposerRuntime, changed: Int) =
        CellRendererKit.commissionStructure(model, onItemClick, composer.composer)

    /** The modifier's composed parts resolved for the node being composed (ContentLambda's box). */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** The same under the name DispatchingFunction's columns call. */
    @JvmStatic
    fun buildModifier(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Pads the modifier by the window's insets of spec's types (a guess: mask 3 read as the system bars). */
    @JvmStatic
    fun decorate(modifier: Modifier, spec: InsetsSpec): Modifier =
        if (spec.types == 3) modifier.systemBarsPadding() else modifier

    /** ParamsLambda's composable: RestartLambdaComposables's CodeField. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun render(text: String, isError: Boolean, length: Int, onValueChange: (String) -> Unit) = CodeField(text, isError, length, onValueChange)
}

object PaddingUtils {
    /** Padding of (horizontal, vertical) dp; mask bit 0 or 1 leaves that one 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingModifiers.padding(modifier, horizontal, vertical, mask)

    /** Padding of (start, top, end, bottom) dp; mask bits 0 to 3 leave those 0. */
    @JvmStatic
    fun paddingValues(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingModifiers.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

object KitModifiers {
    @JvmStatic
    fun withClick(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }

    /** Modifier.background(color, shape), whose compiled name is mangled. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** Alignments the inlined Box reads: start (its default, TopStart) and center. */
object DefaultColors {
    @JvmField
    val start: Alignment = Alignment.TopStart

    @JvmField
    val center: Alignment = Alignment.Center

    /** The same top start, under the name ContentLambda's box reads it by. */
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    /** A column's default horizontal alignment, Start (DispatchingFunction's columns). */
    @JvmField
    val DEFAULT: Alignment.Horizontal = Alignment.Start
}

/** Compose ui's layout node companion, read by the inlined layout. */
object UiNodeFactory {
    @JvmField
    val companion: Any = ComposeUiNode.Companion
}

/** The layout node's constructor and setters (NodeSetters') under the names the overlay reads. */
object UiNodeSetters {
    @JvmField
    val constructor: () -> Any = NodeSetters.constructor

    @JvmField
    val setPolicy: Function2<*, *, *> = NodeSetters.setMeasurePolicy

    @JvmField
    val setLocals: Function2<*, *, *> = NodeSetters.setLocalMap

    @JvmField
    val setKeyHash: Function2<*, *, *> = NodeSetters.setKeyHash

    @JvmField
    val applyKeyHash: Function1<*, *> = NodeSetters.keyHashApplier

    @JvmField
    val setModifier: Function2<*, *, *> = NodeSetters.setModifier

    /** The same setters and applier under the names RegistrationActionLambda's column reads. */
    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = NodeSetters.setMeasurePolicy

    @JvmField
    val setLocalMap: Function2<*, *, *> = NodeSetters.setLocalMap

    @JvmField
    val onAttach: Function1<*, *> = NodeSetters.keyHashApplier
}

/** The Box content's scope (foundation's BoxScopeInstance). */
class DensityValue(scope: BoxScope) : BoxScope by scope

object DensityLocals {
    @JvmField
    val current: DensityValue = DensityValue(BoxScopeInstance)
}

object TkColors {
    @JvmField
    val instance: BoxScope = BoxScopeInstance
}

object WaveformRenderer {
    /** The overlay's spinner: CircularProgress.indicator's arguments and default mask. */
    @JvmStatic
    fun render(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) = CircularProgress.indicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}

// ---- ComposableSlot: a promo banner's header actions (kind 0; CoroutineLauncher's placeholder draws
// the same 32 dp boxes with the full-screen and download glyphs) and a content slot (kind 1).

/** The Arrangement object the inlined Row reads first. */
class LayoutToken(@JvmField val arrangement: Arrangement)

object LayoutTokens {
    @JvmField
    val DEFAULT: LayoutToken = LayoutToken(Arrangement)

    /** The same token under TextFieldMeasurePolicy's name. */
    @JvmField
    val defaultToken: LayoutToken = DEFAULT
}

object AlignmentDefaults {
    @JvmField
    val verticalCenter: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val boxCenter: BoxAlignment = BoxAlignment(Alignment.Center)
}

/** ComposerHelpers.setKeyHash under the name the banner's actions call. */
object UpdaterShortcuts {
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, applier: Composer, apply: Function1<*, *>) =
        ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, applier, apply)
}

object PainterResources {
    @JvmStatic
    fun painterFor(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        ResourceLoaders.painterResource(id, composer, changed)
}

object DrawableIds {
    @JvmField
    val ic_glyph_full_screen: Int = R.drawable.ic_glyph_full_screen

    @JvmField
    val ic_glyph_download: Int = R.drawable.ic_glyph_download
}

/** A tap on a banner's full-screen button opens it full screen (kind 0), as a tap on its loaded card does (BannerClick). */
class FullScreenClick(private val kind: Int, private val banner: BannerModel, private val onAction: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onAction(FullScreen(banner.banner))
    }
}

/**
 * A tap on a banner's download button: the banner's file downloaded and opened, as the banner's
 * Download event names it (BannerContentLambda's arguments; the context is not needed for it).
 */
class DownloadClick(private val onAction: Function1<Any?, Any?>, private val banner: BannerModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        onAction(Download(banner.banner, banner.fileNameDownload.substringBeforeLast('.'), banner.banner, banner.id, true))
    }
}

/** The kit's content slot in its scope, with the default modifier (a guess: the kit's drag handle be1.j, the one (scope, modifier) composable of the kit). */
object ScopeContent {
    @JvmStatic
    fun render(scope: Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = be1.j(scope, modifier, composer, changed, default)
}
