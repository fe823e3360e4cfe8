/*
 * Gives the registration screen the names it calls, as thin adapters over Compose, foundation and
 * material3: layout node setters, modifiers and insets, theme values, the kit's fields and
 * buttons, remembered states and effects. Colours cross these calls packed in a Long, and asColor
 * unpacks them. Each composable takes a Composer and runs its body through composer.drawWith or
 * composer.readWith. toUiState turns the view model's flat RegistrationViewState into three
 * RegistrationFieldsPage steps. FieldPageContent draws one step per pager page and records its
 * field types in that page's FieldStateHolder, which RegistrationSideEffectHandler and
 * ScrollToFieldEffect read to scroll, and every click reaches the view model as a
 * RegistrationAction through send.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The gaps of RegistrationComponentsKt.java, the first commit's registration screen: the ui kit's
 * pieces and the Compose names it calls under other names (each hands on to Compose or material3),
 * its field states that no file declares, its callbacks and restart blocks (their bodies are
 * nowhere: each does what its call site says), and the paged screen state that the view model's
 * flat RegistrationViewState is shown as.
 */

// Layout: alignments, arrangements and measure policies under the names the screen gives them.

class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
/**
 * These wrappers delegate every member to the alignment or arrangement they are given, so each
 * behaves exactly like the Compose value it wraps.
 */
class HorizontalAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
class BoxAlignment(alignment: Alignment) : Alignment by alignment
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** The alignment of a spaced arrangement (its default, as the screen builds it). */
class ArrangementAlignment

/** Arrangement.spacedBy(space) of a row. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: ArrangementAlignment) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp)


/** A row's measure policy (RowLayout.rowMeasurePolicy). */
class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** Compose ui's layout node (ComposeUiNode, by NodeSetters) and the setters the screen's inlined layouts apply to it. */
class NodeConstructor : NodeFactory {
    /**
     * Each invocation yields a new node from NodeSetters.constructor. The same object serves as
     * both NodeUpdaters.constructor and FACTORY.
     */
    override fun invoke(): Any = NodeSetters.constructor()
}

/**
 * The setter is untyped. LayoutNodeHelpers.set casts it to (Any?, Any?) -> Unit and calls it with
 * the node first and the new value second, so any setter stored here must accept that pair.
 */
class NodePropertySetter(@JvmField val setter: Function2<*, *, *>)
/**
 * The action is untyped. LayoutNodeHelpers.applyInit casts it to a one-argument function and calls
 * it with the node, and only while the composer is inserting.
 */
class NodeInitAction(@JvmField val init: Function1<*, *>)

/**
 * Each NodeSetters function is wrapped once here, so every inlined layout on the screen applies
 * the same setter objects.
 */
object NodeUpdaters {
    @JvmField val constructor = NodeConstructor()
    @JvmField val setMeasurePolicy = NodePropertySetter(NodeSetters.setMeasurePolicy)
    @JvmField val setCompositionLocals = NodePropertySetter(NodeSetters.setLocalMap)
    @JvmField val setCompositeKeyHash = NodePropertySetter(NodeSetters.setKeyHash)
    @JvmField val setModifier = NodePropertySetter(NodeSetters.setModifier)
    @JvmField val initHandler = NodeInitAction(NodeSetters.keyHashApplier)

    /** The same under the names DispatchingFunction's inlined columns read. */
    @JvmField val FACTORY: NodeFactory = constructor
    /**
     * The upper-case names wrap the same setters a second time in NodeSetter and NodeInitializer,
     * so both naming schemes end in the same NodeSetters functions. DENSITY carries the
     * composition-local map setter.
     */
    @JvmField val MEASURE_POLICY = NodeSetter(setMeasurePolicy)
    @JvmField val DENSITY = NodeSetter(setCompositionLocals)
    @JvmField val COMPOSITE_KEY_HASH = NodeSetter(setCompositeKeyHash)
    @JvmField val NO_VALUE = NodeInitializer(initHandler)
    @JvmField val MODIFIER = NodeSetter(setModifier)
}

/** Compose's Updater.set and Updater.init on the node being composed. */
@Suppress("UNCHECKED_CAST")
object LayoutNodeHelpers {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: NodePropertySetter) {
        // The setter runs when the node is new, or when the value differs from the one remembered
        // in this slot. An equal value leaves the node untouched. Example: composing twice with
        // key hash 42 applies it on the first pass only.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The value is stored before the setter is queued, so the next composition compares
            // against this value.
            composer.updateRememberedValue(value)
            // composer.apply queues the block against the current node, with the node as this and
            // the value as it, matching the order the setter's cast expects.
            composer.apply<Any?, Any?>(value) { (setter.setter as (Any?, Any?) -> Unit)(this, it) }
        }
    }

    @JvmStatic
    fun applyInit(composer: Composer, init: NodeInitAction) {
        // The init action is applied only on the pass that inserts the node. Recompositions skip
        // it.
        if (composer.inserting) composer.apply<Unit, Any?>(Unit) { (init.init as (Any?) -> Unit)(this) }
    }

    /** The three steps' pager; the steps change by the screen's buttons only (userScrollEnabled false). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Any?, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Any?,
        key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith {
        // Only the state, the modifier and userScrollEnabled reach HorizontalPager, and pages
        // align to the top. pageContent must be a ComposableLambda, which is called with the pager
        // scope, the page index and the current composer.
        HorizontalPager(state, modifier ?: Modifier, userScrollEnabled = userScrollEnabled, verticalAlignment = Alignment.Top) { page ->
            (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0)
        }
    }
}

object NodeUpdateHelpers {
    @JvmStatic
    fun setKeyHashAndApplyInit(keyHash: Int, composer: Composer, setter: NodePropertySetter, initComposer: Composer, init: NodeInitAction) {
        // The key hash is set on the first composer before the init action runs on the second.
        LayoutNodeHelpers.set(composer, keyHash, setter)
        LayoutNodeHelpers.applyInit(initComposer, init)
    }
}


/** Modifier's companion as a value (Modifier itself). */
object ModifierCompanion : Modifier by Modifier {
    /** The same value under CellRenderer's name. */
    @JvmField
    val instance: ModifierCompanion = this
}

class RectShape : Shape by RectangleShape

/** The fillMaxSize() element the screen keeps. */
class FillElement(modifier: Modifier) : Modifier by modifier

/**
 * Each Float argument counts in dp and is turned into a Dp before the foundation modifier is
 * called. The defaults masks do not change the result.
 */
object LayoutModifiers {
    @JvmField val RECTANGLE_SHAPE = RectShape()
    @JvmField val FILL_MAX_SIZE = FillElement(Modifier.fillMaxSize())

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * Returns zero padding on every side, whatever the mask holds.
     */
    @JvmStatic fun defaultPaddingValues(defaults: Int): PaddingValues = PaddingValues(0.dp)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingFrom(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** The kit's primary button: full width, the content's text, enabled as the content says. */
    @JvmStatic
    fun primaryButton(modifier: Modifier?, content: ButtonContent, icon: Any?, colors: Any?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.drawWith {
            // The button always fills the width and shows content.text. It is disabled while
            // content.enabled is false. Of the arguments, only modifier, content and onClick shape
            // what is drawn.
            Button(onClick = onClick, enabled = content.enabled, modifier = (modifier ?: Modifier).fillMaxWidth()) { Text(content.text) }
        }
}

class ButtonContent(@JvmField val text: String, @JvmField val enabled: Boolean)

object RoundedShapes {
    /**
     * Rounds only the two top corners, and the bottom stays square. Example: topRounded(16f, 16f,
     * 0) gives 16 dp top-start and top-end corners.
     */
    @JvmStatic fun topRounded(topStart: Float, topEnd: Float, defaults: Int): Shape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}

object StatusBarInsets
object CutoutInsets

/** Window insets and the lazy column. */
object LayoutComponents {
    /** The top sides of an inset. */
    @JvmField val TOP_SIDES = 1

    @JvmStatic fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
    @JvmStatic fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()
    /**
     * Hands back its argument as it came. insetsOnly below always pads by the status bars' top
     * inset, whatever insets, cutout and sides hold.
     */
    @JvmStatic fun insetsOf(insets: Any): Any = insets

    /** The status bar's (and the cutout's) top inset as padding. */
    @JvmStatic fun insetsOnly(insets: Any, cutout: Any, sides: Int): Modifier = Modifier.statusBarsPadding()

    /**
     * The list scrolls through the holder's LazyListState, so effects that scroll the same holder
     * move this list. Only the modifier, the state, contentPadding and content reach LazyColumn.
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: FieldStateHolder, contentPadding: PaddingValues, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, userScrollDisabled: Boolean, flingBehavior: Any?, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith { LazyColumn(modifier ?: Modifier, state.state, contentPadding) { content(this) } }
}

/** The list state of one step's fields, with the types of the fields it lists now (by FieldPageContent). */
data class FieldStateHolder(@JvmField val state: LazyListState) {
    /**
     * FieldPageContent sets this on each draw of its page. Until the first draw it stays empty, so
     * indexOf returns -1 for every type.
     */
    var fieldTypes: List<RegistrationFieldTypeEnum?> = emptyList()

    /** The list place of a field; the phone code stands in the phone's row. */
    fun indexOf(type: RegistrationFieldTypeEnum): Int =
        fieldTypes.indexOf(if (type == RegistrationFieldTypeEnum.PHONE_CODE) RegistrationFieldTypeEnum.PHONE else type)
}

object FieldStates {
    /**
     * Only the LazyListState is remembered, and the scroll position survives recomposition through
     * it. A new holder wraps that state on each call. Since fieldTypes sits outside the data class
     * constructor, two holders of the same state are equal whatever types they list.
     */
    @JvmStatic fun remember(composer: Composer) = FieldStateHolder(composer.readWith { rememberLazyListState() })
}

object ListHelpers {
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()
}

object FlingBehaviors {
    /**
     * Returns foundation's default fling behaviour, whatever the four leading arguments are.
     */
    @JvmStatic fun rememberDefault(a: Long, b: Long, c: Boolean, composer: Composer, changed: Int, defaults: Int): Any =
        composer.readWith { ScrollableDefaults.flingBehavior() }
}


/** The top bar's scroll behaviour. */
data class RenderParams(val scrollBehavior: TopAppBarScrollBehavior)

object RenderParamsHolder {
    /**
     * The pinned behaviour keeps the top bar in place while the content under it scrolls.
     */
    @JvmStatic fun remember(composer: Composer) = RenderParams(composer.readWith { TopAppBarDefaults.pinnedScrollBehavior() })
}

class PullRefreshState(@JvmField val state: PullToRefreshState)

object PullRefreshModifiers {
    @JvmStatic fun rememberState(composer: Composer) = PullRefreshState(composer.readWith { rememberPullToRefreshState() })

    @JvmStatic
    fun pullRefresh(modifier: Modifier, refreshing: Boolean, state: PullRefreshState, enabled: Boolean, onRefresh: () -> Unit, defaults: Int): Modifier =
        modifier.pullToRefresh(refreshing, state.state, enabled, onRefresh = onRefresh)
}

object PullRefreshDefaults {
    fun indicator(
        state: PullRefreshState, refreshing: Boolean, modifier: Modifier, containerColor: Long, color: Long, threshold: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith {
        // Both colours are unpacked from their Long form. threshold does not reach the indicator.
        PullToRefreshDefaults.Indicator(state.state, refreshing, modifier, containerColor = containerColor.asColor(), color = color.asColor())
    }
}

/**
 * Color keeps its packed 64-bit value as a ULong, and the conversion keeps every bit, so asColor
 * followed by asLong returns the same Long.
 */
private fun Long.asColor() = Color(toULong())
private fun Color.asLong() = value.toLong()

object ColorUtils {
    // Only the alpha changes, and the colour space and channels stay. Example: an opaque colour
    // with alpha 0.5f comes back half transparent, repacked as a Long.
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = color.asColor().copy(alpha = alpha).asLong()
}

// Theme: the app's colours and type under the names the screen reads.

object AppColorValues {
    /**
     * Each reads one AppColors member and packs it, so the argument must be an AppColors or the
     * cast throws. secondaryContent reads secondaryText, and tertiaryContent reads iconTint.
     */
    @JvmStatic fun accent(colors: Any?) = (colors as AppColors).accent.asLong()
    @JvmStatic fun background(colors: Any?) = (colors as AppColors).background.asLong()
    @JvmStatic fun surface(colors: Any?) = (colors as AppColors).surface.asLong()
    @JvmStatic fun secondaryContent(colors: Any?) = (colors as AppColors).secondaryText.asLong()
    @JvmStatic fun tertiaryContent(colors: Any?) = (colors as AppColors).iconTint.asLong()
}

/** AppTheme.colors(): the colours the checkbox reads, as values. */
class ThemeColorValues(@JvmField val background: Long, @JvmField val accent: Long, @JvmField val error: Long, @JvmField val border: Long)

class ColorHolder

/** The theme's spacings the screen reads. */
class ThemeSpacing(@JvmField val horizontalPadding: Float)

object ThemeDimens {
    @JvmField val HOLDER = ColorHolder()
    /**
     * Ignores the composer and always returns 16 as the horizontal padding.
     */
    @JvmStatic fun current(composer: Composer) = ThemeSpacing(16f)
}

/**
 * Typed as AppColors, so a read of this local needs no cast.
 */
object ThemeColorLocals {
    @JvmField val LOCAL_COLORS: ProvidableCompositionLocal<AppColors> = LocalAppColors
}

object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = LocalAppTypography
}

object ContextLocal {
    @JvmField val LOCAL_CONTEXT = LocalContext
    @JvmField val LOCAL_VIEW = LocalView
}

object RegistrarLocal {
    @JvmField val LOCAL = LocalRegistrar.CURRENT
}


object ProgressStyles {
    /**
     * An object with no members, which the composition local below yields wherever no value is
     * provided.
     */
    @JvmField val DEFAULT = Any()
}

object ProgressStyleLocals {
    /**
     * Built with compositionLocalOf, so readers recompose when a provided value changes.
     * ProgressStyles.DEFAULT is the fallback.
     */
    @JvmField val LOCAL = compositionLocalOf { ProgressStyles.DEFAULT }
}

object TextStyleResolver {
    /**
     * Each call builds a new AppTypography and takes its body or caption style.
     */
    @JvmStatic fun bodyMedium(): TextStyle = AppTypography().body
    @JvmStatic fun bodySmall(): TextStyle = AppTypography().caption
    /**
     * This and resolveSecondaryStyle replace only the colour, with the app's primary or secondary
     * text colour read from LocalAppColors. Both must run inside composition.
     */
    @JvmStatic fun resolveStyle(style: TextStyle, composer: Composer): TextStyle =
        composer.readWith { style.copy(color = LocalAppColors.current.primaryText) }
    @JvmStatic fun resolveSecondaryStyle(style: TextStyle, composer: Composer): TextStyle =
        composer.readWith { style.copy(color = LocalAppColors.current.secondaryText) }
}

object StringRes {
    /** The messenger sheet's title (ComposeUtils2.MessengerChooserRow). */
    @JvmField val reg_choose_messenger = R.string.reg_choose_messenger
    /** The empty authenticator code's error (RegistrationActionLambda case 10). */
    @JvmField val auth_empty_field = R.string.auth_empty_field
    // The players report's error handlers' texts (ErrorHandler).
    @JvmField val caution = R.string.caution
    @JvmField val common_error_text = R.string.common_error_text
    @JvmField val download_report_error_snack = R.string.download_report_error_snack
    @JvmField val ok = R.string.ok
    @JvmField val save_report_no_space_description = R.string.save_report_no_space_description
    @JvmField val title_error = R.string.title_error
    /**
     * The remaining entries alias the resource ids under the names the screen reads, and each
     * holds the same Int as its R.string entry.
     */
    @JvmField val auth_registration_title = R.string.auth_registration_title
    @JvmField val change_password_requirement = R.string.change_password_requirement
    @JvmField val continue_title = R.string.continue_title
    @JvmField val email_info_description = R.string.email_info_description
    @JvmField val email_info_title = R.string.email_info_title
    @JvmField val registration_phone_placeholder = R.string.registration_phone_placeholder
}

object DrawableRes {
    @JvmField val ic_glyph_document = R.drawable.ic_glyph_document
    @JvmField val ic_glyph_chevron_down_small = R.drawable.ic_glyph_chevron_down_small
    @JvmField val ic_glyph_chevron_right_small = R.drawable.ic_glyph_chevron_right_small
}

// The kit's components the screen draws with.

object IconComponents {
    /**
     * The tint is unpacked and applied as given, with no content-colour default. IconViews.icon,
     * by contrast, switches to LocalContentColor when bit 3 of its mask is set.
     */
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.drawWith { Icon(painter, description, modifier ?: Modifier, tint.asColor()) }
}

object TextComponents {
    /**
     * Only text, modifier and style reach Text, so the style alone decides colour, size and
     * spacing. The packed colour, the sizes, overflow and the line limits do not change what is
     * drawn.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.drawWith { Text(text, modifier ?: Modifier, style = style) }
}

/** Checkbox colours as the screen gives them (material3's CheckboxColors, its values as longs). */
class CheckboxColors(
    private val checkedCheckmark: Long, private val uncheckedCheckmark: Long, private val checkedBox: Long, private val uncheckedBox: Long,
    private val disabledCheckedBox: Long, private val disabledUncheckedBox: Long, private val disabledIndeterminateBox: Long,
    private val checkedBorder: Long, private val uncheckedBorder: Long, private val disabledBorder: Long,
    private val disabledUncheckedBorder: Long, private val disabledIndeterminateBorder: Long,
) {
    /**
     * Six of the twelve packed colours reach material3: checked box, unchecked border, checkmark,
     * disabled checked box, disabled unchecked border and disabled indeterminate box. This must be
     * called inside composition.
     */
    @Composable
    fun colors() = CheckboxDefaults.colors(
        checkedColor = checkedBox.asColor(), uncheckedColor = uncheckedBorder.asColor(), checkmarkColor = checkedCheckmark.asColor(),
        disabledCheckedColor = disabledCheckedBox.asColor(), disabledUncheckedColor = disabledUncheckedBorder.asColor(),
        disabledIndeterminateColor = disabledIndeterminateBox.asColor(),
    )
}

/**
 * ERROR_CONTENT draws the rules error in the theme's error colour, whatever its visibility scope.
 * checkbox passes checked, the callback, the modifier and the colours to material3's Checkbox. A
 * null onCheckedChange gives a box that does not react to taps.
 */
object CheckboxComponents {
    /** The error under a checkbox: the rules must be accepted (the one checkbox that can fail). */
    @JvmField
    val ERROR_CONTENT: (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
        composer.drawWith { Text(stringResource(R.string.registration_error_rules), color = MaterialTheme.colorScheme.error) }
    }

    /** flag is false at the screen's one call; what it stood for is not known. */
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, flag: Boolean, colors: CheckboxColors, composer: Composer, changed: Int) =
        composer.drawWith { Checkbox(checked, onCheckedChange, modifier ?: Modifier, colors = colors.colors()) }
}

class TextFieldColors(@JvmField val placeholderColor: Long, @JvmField val iconColor: Long) {
    /**
     * Only the placeholder and icon colours survive a copy. Example: copy(c, ..., placeholderColor
     * = 0L, iconColor = x, ...) keeps c's placeholder colour and sets the icon colour to x.
     */
    companion object {
        /** A copy with the given colours; 0 keeps the colour it had. */
        @JvmStatic
        fun copy(
            colors: TextFieldColors, a: Long, b: Long, c: Long, d: Long, e: Any?, f: Long, g: Long, placeholderColor: Long, iconColor: Long, h: Long, mask: Int,
        ) = TextFieldColors(if (placeholderColor != 0L) placeholderColor else colors.placeholderColor, if (iconColor != 0L) iconColor else colors.iconColor)
    }
}

object TextFieldColorDefaults {
    /**
     * Both colours start at 0, the value copy treats as not given, so the first copy sets them.
     */
    @JvmStatic fun colors(composer: Composer) = TextFieldColors(0L, 0L)
}

/** KeyboardOptions: keyboardType and imeAction as Compose numbers them (0 none given). */
class KeyboardConfig(private val keyboardType: Int, private val imeAction: Int, private val defaults: Int) {
    /**
     * Example: keyboardType 6 with imeAction 6 gives an email keyboard with a Next key. Any other
     * number falls back to Unspecified or Default.
     */
    fun options() = KeyboardOptions(
        keyboardType = when (keyboardType) {
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            else -> KeyboardType.Unspecified
        },
        imeAction = if (imeAction == 6) ImeAction.Next else ImeAction.Default,
    )
}

/** The phone number as typed. */
class PhoneNumberTransformation : VisualTransformation {
    /**
     * Shows the digits exactly as typed. The identity offset mapping holds because no character is
     * added or removed.
     */
    override fun filter(text: AnnotatedString) = TransformedText(text, OffsetMapping.Identity)
}

class OptionValue(@JvmField val text: String)

class FieldLabel(@JvmField val text: String)

object FormFields {
    /**
     * Of the arguments, value, the callback, enabled, readOnly, isError, label, errorText,
     * placeholder, keyboard, visualTransformation, maxLength and maxLines shape the
     * OutlinedTextField below.
     */
    @JvmStatic
    fun textField(
        modifier: Modifier?, value: String, onValueChange: (String) -> Unit, maxLines: Int, enabled: Boolean, readOnly: Boolean, isError: Boolean,
        label: String, labelFloating: Boolean, errorText: String?, placeholder: String?, flag: Boolean, onIconClick: ((FormState) -> Unit)?,
        leadingIcon: Any?, keyboard: KeyboardConfig?, keyboardActions: Any?, visualTransformation: VisualTransformation?, maxLength: Int?,
        iconModifier: Modifier?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.drawWith {
        // An edit longer than maxLength is dropped whole, not cut. With maxLength 10 and ten
        // characters shown, pasting two more leaves the field as it was, and a null maxLength
        // never blocks. A maxLines of 1 or less makes the field single-line, and zero or less is
        // raised to 1.
        OutlinedTextField(
            value = value,
            onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            supportingText = errorText?.let { { Text(it) } },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboard?.options() ?: KeyboardOptions.Default,
            singleLine = maxLines <= 1,
            maxLines = if (maxLines <= 0) 1 else maxLines,
        )
    }

    /** The phone code: tapping it opens the code sheet. */
    @JvmStatic
    fun dropdownField(
        modifier: Modifier?, value: String, onValueChange: (String) -> Unit, maxLines: Int, enabled: Boolean, label: String, readOnly: Boolean,
        onClick: (Any?) -> Unit, a: Any?, b: Any?, c: Any?, d: Any?, icon: Int, e: Any?, countryName: String, countryFlag: Int,
        colors: TextFieldColors?, composer: Composer, changed: Int,
    ) = composer.drawWith { Choice(modifier, label, value, null, icon) { onClick(null) } }

    /** A tap on the field is its trailing chevron's (ValidState), which CaseDispatchFunction kind 21 acts on. */
    @JvmStatic
    fun pickerField(
        modifier: Modifier?, value: String, onValueChange: (String) -> Unit, maxLines: Int, enabled: Boolean, isError: Boolean, hint: AnnotatedString,
        errorText: String?, readOnly: Boolean, onClick: (Any?) -> Unit, a: Any?, b: Any?, c: Any?, d: Any?, icon: Int, e: Any?,
        colors: TextFieldColors?, composer: Composer, changed: Int,
    ) = composer.drawWith { Choice(modifier, hint.text, value, errorText, icon) { onClick(ValidState) } }

    /**
     * Shows the selected option's text, or else the placeholder, or an empty string when both are
     * null. Unlike pickerField, its click passes null.
     */
    @JvmStatic
    fun optionField(
        modifier: Modifier?, selected: OptionValue?, onValueChange: (String) -> Unit, isError: Boolean, hint: AnnotatedString, errorText: String?,
        placeholder: String?, onClick: (Any?) -> Unit, a: Any?, keyboard: KeyboardConfig?, b: Any?, c: Any?, maxLength: Int?,
        iconModifier: Modifier?, colors: TextFieldColors?, composer: Composer, changed: Int,
    ) = composer.drawWith { Choice(modifier, hint.text, selected?.text ?: placeholder.orEmpty(), errorText, null) { onClick(null) } }
}

/** A field filled from a sheet: its label, its value, its error; a tap opens the sheet. */
@Composable
private fun Choice(modifier: Modifier?, label: String, value: String, errorText: String?, icon: Int?, onClick: () -> Unit) {
    // The whole column takes the tap. The vertical padding sits inside the clickable area, so the
    // gaps above and below react too.
    Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the value the row's free width, so a long value wraps and the icon
            // keeps its place at the end.
            Text(value, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            // The icon is a drawable resource id. A null id draws no icon.
            if (icon != null) Icon(painterResource(icon), null)
        }
        // The error line shows whenever errorText is non-null. An empty string still takes a line.
        if (errorText != null) Text(errorText, color = MaterialTheme.colorScheme.error)
    }
}

object PasswordFields {
    @JvmStatic
    fun passwordField(
        modifier: Modifier?, value: String, onValueChange: (String) -> Unit, enabled: Boolean, isError: Boolean, label: String, errorText: String?,
        placeholder: String?, keyboard: KeyboardConfig?, keyboardActions: Any?, onVisibilityChange: (Any?) -> Unit, passwordVisible: Boolean,
        colors: TextFieldColors?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith {
        // The text is masked by PasswordVisualTransformation until passwordVisible is true. The
        // trailing text button sends ValidState to onVisibilityChange and labels itself by the
        // current visibility, so the view model decides the flip. Unlike textField, no length
        // limit applies.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            isError = isError,
            supportingText = errorText?.let { { Text(it) } },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = keyboard?.options() ?: KeyboardOptions.Default,
            trailingIcon = {
                TextButton(onClick = { onVisibilityChange(ValidState) }) {
                    Text(stringResource(if (passwordVisible) R.string.password_hide else R.string.password_show))
                }
            },
            singleLine = true,
        )
    }
}

object RequirementBlocks {
    @JvmStatic
    fun expandableBlock(modifier: Modifier?, expanded: Boolean, onToggle: () -> Unit, content: Any, title: String, composer: Composer, changed: Int, defaults: Int) =
        composer.drawWith {
            // A tap anywhere on the block, the shown content included, calls onToggle. The content
            // is drawn only while expanded and must be a ComposableLambda.
            Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onToggle)) {
                Text(title, style = MaterialTheme.typography.labelMedium)
                @Suppress("UNCHECKED_CAST")
                if (expanded) (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
}


/**
 * Six packed colours. topAppBar unpacks all but subtitleColor.
 */
class TopBarColors(
    @JvmField val containerColor: Long, @JvmField val scrolledContainerColor: Long, @JvmField val navigationIconColor: Long,
    @JvmField val titleColor: Long, @JvmField val actionIconColor: Long, @JvmField val subtitleColor: Long,
)

/** No window insets. */
class ZeroInsets

object AppBars {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun topAppBar(
        title: Any, navigationIcon: Any?, actions: Any?, expandedHeight: Any?, elevation: Float, insets: ZeroInsets, colors: TopBarColors,
        renderParams: RenderParams, composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith {
        // The bar gets the title lambda, zero window insets and the pinned scroll behaviour, so it
        // draws no navigation or action icons and pads nothing for the status bar. The title must
        // be a ComposableLambda.
        TopAppBar(
            title = { (title as ComposableLambda).invoke(currentComposer, 0) },
            windowInsets = WindowInsets(0, 0, 0, 0),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colors.containerColor.asColor(), scrolledContainerColor = colors.scrolledContainerColor.asColor(),
                navigationIconContentColor = colors.navigationIconColor.asColor(), titleContentColor = colors.titleColor.asColor(),
                actionIconContentColor = colors.actionIconColor.asColor(),
            ),
            scrollBehavior = renderParams.scrollBehavior,
        )
    }
}

object LoadingOverlay {
    @JvmStatic
    fun show(modifier: Modifier?, loading: Boolean, color: Long, style: Any?, composer: Composer, changed: Int, defaults: Int) = composer.drawWith {
        // Draws nothing while loading is false. While true, a full-size box centres a spinner over
        // whatever it is stacked on.
        if (loading) Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}


object FocusModifiers {
    @JvmStatic fun onFocusEvent(modifier: Modifier, onEvent: (FocusState) -> Unit): Modifier = modifier.onFocusEvent(onEvent)
}

// The screen's own remembered states and effects.

/** Compose's Composer.Empty, what an unremembered slot holds. */
object ComposerEmptyHolder {
    /**
     * rememberedValue returns this marker for a slot that holds nothing yet.
     */
    @JvmField val EMPTY: Any = Composer.Empty
}

/** A compose state holder: read over any state, written over a mutable one (MutableValueReference sets it). */
class LazyHolder(private val state: State<Any?>) : State<Any?> by state {
    /**
     * Reads go to the wrapped state. A write casts it to MutableState, so writing through a holder
     * of any other State throws.
     */
    override var value: Any?
        get() = state.value
        set(value) { (state as androidx.compose.runtime.MutableState<Any?>).value = value }
}

object RegistrationStates {
    /**
     * rememberUpdatedState keeps one state per call site and sets it to the newest argument on
     * every composition, so a long-running effect or callback reads the latest value.
     */
    @JvmStatic fun rememberUpdated(value: Any?, composer: Composer) = LazyHolder(composer.readWith { rememberUpdatedState(value) })

    /** The window's width in pixels. */
    @JvmStatic fun containerWidth(windowInfo: Any?): Int = (windowInfo as WindowInfo).containerSize.width
}

@Suppress("UNCHECKED_CAST")
object RegistrationEffects {
    /**
     * context does not affect the scope. The scope is remembered in composition and cancelled when
     * the call leaves it.
     */
    @JvmStatic fun createCompositionScope(context: Any?, composer: Composer): CoroutineScope = composer.readWith { rememberCoroutineScope() }

    /**
     * block must be a suspend lambda on CoroutineScope. It is cancelled and restarted whenever key
     * changes.
     */
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Any) = composer.drawWith {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The array is spread as keys, so a change in any one of them restarts the block.
     */
    @JvmStatic fun launchedEffectKeys(keys: Array<Any?>, block: Any, composer: Composer) = composer.drawWith {
        LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit)
    }
}

// The field states no file declares.

class CheckboxFieldUiState(
    @JvmField val type: RegistrationFieldTypeEnum, @JvmField val checked: Boolean, @JvmField val error: Boolean, @JvmField val text: String,
)

/** The phone row: its code (from the code sheet) and its number. */
class OverlayDrawHolder(
    @JvmField val countryCode: String, @JvmField val error: String, @JvmField val countryName: String, @JvmField val countryFlag: Int,
    @JvmField val codeLabel: Any, @JvmField val phoneLabel: Any, @JvmField val phoneNumber: String,
)

class OptionFieldUiState(
    @JvmField val type: RegistrationFieldTypeEnum, @JvmField val selected: OptionValue?, @JvmField val error: String, @JvmField val label: FieldLabel,
    @JvmField val placeholder: String, @JvmField val maxLength: Int?,
)

/** A step's fields, in the order they are drawn. */
class RegistrationFieldsPage(val fields: List<Any>) : RegistrationPage

// Callbacks of the screen (their bodies are nowhere; each does what its call site says).

private fun Any?.send(action: RegistrationAction) {
    // The receiver must be a one-argument function, or the cast throws. Its result is dropped.
    @Suppress("UNCHECKED_CAST")
    (this as (Any?) -> Any?)(action)
}

/** A row's click: 1 a document (opens it), 2 a checkbox (toggles it). */
class ClickHandlerLambda(private val kind: Int, private val state: Any?, private val onAction: Any?) : () -> Unit {
    /**
     * Kind 1 expects an AgreementFieldUiState, and every other kind is read as a checkbox and
     * expects a CheckboxFieldUiState. Either way a FieldClickEvent with the field's type goes to
     * the view model.
     */
    override fun invoke() = when (kind) {
        1 -> onAction.send(FieldClickEvent((state as AgreementFieldUiState).fieldType))
        else -> onAction.send(FieldClickEvent((state as CheckboxFieldUiState).type))
    }
}

/**
 * An option field's click (kind 22) taps its field. The first commit's kind 22 (CaseDispatchFunction,
 * which runs kinds 20 and 21) sends SetFieldTypeEvent on the field's trailing icon alone, which the
 * stand-in optionField doesn't draw.
 */
class RegistrationFieldAction(private val kind: Int, private val onAction: Any?, private val state: Any?) : (Any?) -> Unit {
    /**
     * Every call, whatever its argument, sends a click carrying the option field's type.
     */
    override fun invoke(ignored: Any?) = onAction.send(FieldClickEvent((state as OptionFieldUiState).type))
}

/** The password requirements' fold (kind 6). */
class ActionInvokerLambda(private val kind: Int, private val onAction: Any?, private val state: Any?) : () -> Unit {
    /**
     * Each call sends the requirements block's click. The view model decides whether the block
     * folds or unfolds.
     */
    override fun invoke() = onAction.send(FieldClickEvent(RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS))
}

/** 17 the phone code's tap, 18 the phone number's typing; 19 (focus) and 20 (option typing) send nothing. */
class ActionForwardLambda(private val kind: Int, private val onAction: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 18 expects a String and forwards it as the phone number's text. Kinds other than 17
        // and 18 send nothing.
        when (kind) {
            17 -> onAction.send(FieldClickEvent(RegistrationFieldTypeEnum.PHONE_CODE))
            18 -> onAction.send(TextInput(RegistrationFieldTypeEnum.PHONE, value as String))
        }
    }
}

/** A read-only field's typing: ignored. */
class IgnoreInputLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}


/** The field's autofill content type. */
class SemanticsConfigLambda(private val state: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Kind 13 uses the field's own content type and sets nothing when it is null. Every other
        // kind marks the field as a phone number for autofill.
        val type = if (kind == 13) (state as SimpleTextFieldUiState).contentType else ContentType.PhoneNumber
        if (type != null) receiver.contentType = type
    }
}

/** The password requirements' list: the first commit's ActionInvoker case 20 (kind), its bulleted texts in a column. */
class StateContentLambda(private val state: PasswordRequirementsBlockUiState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Each draw builds a new ActionInvoker over the same state and kind and invokes it with
        // the incoming composer and mask.
        ActionInvoker(state, kind).invoke(composer, changed)
    }
}

/** The top bar's title: the step's description. */
class TitleContentLambda(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        // The state must hold a RegistrationUiState. A null step description shows as empty text.
        Text((state.value as RegistrationUiState).registrationStepDescription.orEmpty(), style = MaterialTheme.typography.bodyMedium)
    }
}

/** 9 pull to refresh (reload), 10 continue (the step's submit), 11 back. */
class RegistrationStateAction(private val onAction: State<*>, private val kind: Int) : () -> Unit {
    /**
     * The callback is read from the state at click time, so a newer onAction takes over without
     * rebuilding this lambda. Every kind besides 9 and 10, 11 among them, sends RegistrationEvent.
     */
    override fun invoke() = onAction.value.send(
        when (kind) {
            9 -> ReloadEvent
            10 -> SubmitEvent
            else -> RegistrationEvent
        }
    )
}

/** A page of the pager: the step's field list. */
class FieldPageContent(private val state: State<*>, private val renderParams: RenderParams, private val fieldItems: List<*>, private val onAction: State<*>) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val uiState = state.value as RegistrationUiState
        // page picks the step: 0 the first page, 1 the second, 2 the third, and a higher index
        // throws. The rows' types are recorded in the page's holder before drawing. Example: a
        // phone row at position 2 records PHONE there, so indexOf(PHONE_CODE) also returns 2, and
        // a row with no type records null.
        val fields = (listOf(uiState.firstPage, uiState.secondPage, uiState.thirdPage)[page] as RegistrationFieldsPage).fields
        (fieldItems[page] as FieldStateHolder).fieldTypes = fields.map { field ->
            when (field) {
                is RegistrationFieldUi -> field.fieldType
                is CheckboxFieldUiState -> field.type
                is OptionFieldUiState -> field.type
                is OverlayDrawHolder -> RegistrationFieldTypeEnum.PHONE
                else -> null
            }
        }
        // fieldList gets the holder whose fieldTypes were just set, so the drawn positions and the
        // scroll lookups agree. onAction must hold a one-argument function.
        RegistrationComponentsKt.fieldList(Modifier.fillMaxSize(), fields, onAction.value as Function1<*, *>, fieldItems[page] as FieldStateHolder, composer, 0)
    }
}

/** The field list's items, each drawn by the row of its state. */
class FieldListContentLambda(private val fields: List<*>, private val onAction: Function1<*, *>, private val kind: Int) : (LazyListScope) -> Unit {
    /**
     * One lazy item per field, keyed by position only. A field of any type not listed below still
     * takes an item but draws nothing.
     */
    override fun invoke(scope: LazyListScope) = scope.items(fields.size) { index ->
        val composer = currentComposer
        when (val field = fields[index]) {
            is SimpleTextFieldUiState -> RegistrationComponentsKt.fieldItem(Modifier, field, onAction, composer, 0)
            is TextPickerTextFieldUiState -> RegistrationComponentsKt.navigationRow(Modifier, field, onAction, composer, 0)
            is PasswordFieldUiState -> RegistrationComponentsKt.inputField(Modifier, field, onAction, composer, 0)
            is CheckboxFieldUiState -> RegistrationComponentsKt.checkboxRow(Modifier, field, onAction, composer, 0)
            is OverlayDrawHolder -> RegistrationComponentsKt.selectorField(Modifier, field, onAction, composer, 0)
            is PasswordRequirementsBlockUiState -> RegistrationComponentsKt.passwordRequirement(Modifier, field, onAction, composer, 0)
            is AgreementFieldUiState -> RegistrationComponentsKt.documentRow(Modifier, field, onAction, composer, 0)
            is OptionFieldUiState -> RegistrationComponentsKt.optionField(Modifier, field, onAction, composer, 0)
        }
    }
}

/** The pager shows the step the view model is on, as it moves on or back. */
class ScrollToErrorEffect(private val onAction: Any?, private val pagerState: PagerState, private val windowWidth: Int, private val state: State<*>, ignored: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the step index for as long as the effect runs. snapshotFlow skips repeated
        // values, and each new index snaps the pager to that page without animation.
        snapshotFlow { (state.value as RegistrationUiState).pageIndex }.collect { pagerState.scrollToPage(it) }
    }
}

/** The step's list scrolls to its focused field. */
class ScrollToFieldEffect(
    private val view: View, private val fieldItems: List<*>, private val state: State<*>, private val renderParams: RenderParams,
    private val pagerState: PagerState, ignored: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = state.value as RegistrationUiState
        // Reads the state once at start and scrolls the current step's list to the focused index.
        // An index of 0 or less leaves the list where it is.
        if (uiState.focusedFieldIndex > 0) (fieldItems[uiState.pageIndex] as FieldStateHolder).state.scrollToItem(uiState.focusedFieldIndex)
    }
}

/**
 * The registration's side effects: a message to the registrar, a document in the browser, the
 * email's info, and a failing field scrolled into view on its step's list.
 */
class RegistrationSideEffectHandler(
    private val registrar: Registrar, private val context: Context, private val emailInfoTitle: String, private val emailInfoDescription: String,
    private val scope: CoroutineScope, private val onAction: Any?, private val view: View, private val fieldItems: List<*>,
    private val renderParams: RenderParams,
) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        // Effects of any other kind are dropped.
        when (effect) {
            is ShowMessage -> registrar.show(effect.message)
            is NavigateUrlEvent -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // The email info shows its title with the description as secondary text in one
            // message.
            EmailIconClickEvent -> registrar.show(emailInfoTitle, secondaryText = emailInfoDescription)
            is FocusFieldEvent -> {
                // The event counts the step's fields as the catalog lists them; the list draws the
                // phone code and number in one row and the password's requirements after it.
                val holder = fieldItems[effect.step] as FieldStateHolder
                // getOrNull turns an index beyond the step's catalog list into null, and a type
                // the list does not draw gives -1. In both cases nothing scrolls. Example: a
                // catalog phone-code entry mapped to PHONE_CODE is found at the phone row's
                // position.
                val type = RegistrationFieldCatalog().fieldsForStep(effect.step).getOrNull(effect.index)?.toFieldType()
                val index = type?.let { holder.indexOf(it) } ?: -1
                // The handler is not a suspend function, so the scroll is launched in the
                // remembered composition scope.
                if (index >= 0) scope.launch { holder.state.scrollToItem(index) }
            }
        }
    }
}

// Restart blocks: each draws its composable again with the same arguments.

class FieldRestartLambda(private val modifier: Modifier, private val state: Any?, private val onAction: Function1<*, *>, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Draws the composable again through SwitchLambda with the stored arguments, and the incoming
     * mask is passed as it arrived.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The first commit's restart: SwitchLambda's cases 12-19 (SwitchLambdaParts's CardComposables).
        SwitchLambda(modifier, state, onAction as kotlin.jvm.functions.Function1<*, *>, changed, kind).invoke(composer, ignored)
    }
}

/** 6 handleSideEffects, 5 fieldList. */
class QuadArgRestartLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 6) {
            // Kind 6 redraws handleSideEffects, and any other kind redraws fieldList. changed or 1
            // sets bit 0 of the stored mask, which marks the call as a forced restart. Example: a
            // stored 6 becomes 7.
            RegistrationComponentsKt.handleSideEffects(a as SideEffectHost, b as Function1<*, *>, c as List<*>, d as RenderParams, composer, changed or 1)
        } else {
            RegistrationComponentsKt.fieldList(a as Modifier, b as List<*>, c as Function1<*, *>, d as FieldStateHolder, composer, changed or 1)
        }
    }
}

/** 20 errorEffect, 19 registrationTopBar. */
class TripleArgRestartLambda(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Kind 20 redraws errorEffect, and any other kind redraws registrationTopBar, both with
        // bit 0 of the mask set.
        if (kind == 20) {
            RegistrationComponentsKt.errorEffect(a as State<*>, b as PagerState, c as Function1<*, *>, composer, changed or 1)
        } else {
            RegistrationComponentsKt.registrationTopBar(a as State<*>, b as Function1<*, *>, c as RenderParams, composer, changed or 1)
        }
    }
}

class ContentRestartLambda(
    private val state: State<*>, private val onAction: Function1<*, *>, private val fieldItems: List<*>, private val renderParams: RenderParams,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Redraws registrationContent, and RegistrationScreenRestartLambda below redraws
     * registrationScreen, each with the stored arguments and bit 0 of the mask set.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        RegistrationComponentsKt.registrationContent(state, onAction, fieldItems, renderParams, composer, changed or 1)
}

class RegistrationScreenRestartLambda(private val viewModel: RegistrationViewModel, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = RegistrationComponentsKt.registrationScreen(viewModel, composer, changed or 1)
}

/** The registration screen's references to its view model's onAction (cases 13 and 14), handed on to FunctionRefDispatcher. */
class BoundFunctionReference(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    (Any?) -> Any? by FunctionRefDispatcher(arity, receiver, owner, name, signature, flags, kind)

// The paged screen state, made from the view model's form.

/** The step's fields as the screen's field states (SnapshotUiUtils.buildRegistrationItems), with their texts and errors. */
fun RegistrationViewState.toUiState(context: Context, catalog: RegistrationFieldCatalog, focusedFieldIndex: Int = 0): RegistrationUiState {
    /**
     * Each string id is resolved through the context at the moment it is asked for.
     */
    val strings = StringProvider { context.getString(it) }
    // Each listed field with its value in the form, as RegistrationFieldsCoroutine's step check makes them.
    fun field(type: RegistrationFieldType): RegistrationField = when (type) {
        // Each catalog type becomes a field carrying its value from the form, the same shape the
        // step check validates.
        LastNameFieldType -> LastNameField(fields.lastName)
        FirstNameFieldType -> FirstNameField(firstName = fields.firstName)
        CountryFieldType -> CountryField(fields.country.title, fields.country.id)
        PhoneCodeFieldType -> PhoneCodeField(fields.phone.code)
        PhoneFieldType -> fields.phone
        EmailFieldType -> EmailField(fields.email)
        MessengerFieldType -> MessengerField(fields.messenger.messengerName, fields.messenger.id)
        MessengerUsernameFieldType -> MessengerUsernameField(fields.messenger.login)
        LoginFieldType -> LoginField(fields.login)
        PasswordFieldType -> PasswordField(fields.password.text)
        RepeatPasswordFieldType -> RepeatPasswordField(fields.repeatPassword.text)
        PreferredLanguageFieldType -> PreferredLanguageField(fields.preferredLanguage.title, fields.preferredLanguage.id)
        TrafficSourceFieldType -> TrafficSourceField(fields.trafficSource)
        PaymentTypeFieldType -> PaymentTypeField(fields.paymentType.paymentName, fields.paymentType.id)
        // A hidden wallet always shows an empty value, whatever the form holds, and the field
        // carries its visibility.
        WalletNumberFieldType -> WalletNumberField(if (fields.wallet.visible) fields.wallet.value else "", fields.wallet.visible)
        EmailNewsFieldType -> EmailNewsField(fields.sendEmailNews)
        RulesConfirmationFieldType -> RulesConfirmationField(fields.rulesConfirmation)
        RulesFieldType -> RulesField()
        PrivacyPolicyFieldType -> PrivacyPolicyField()
    }
    fun page(step: Int) =
        RegistrationFieldsPage(SnapshotUiUtils.buildRegistrationItems(this, strings, catalog.fieldsForStep(step).map(::field)).orEmpty().filterNotNull())
    val descriptions = listOf(R.string.registration_first_step_description, R.string.registration_second_step_description, R.string.registration_third_step_description)
    /**
     * All three pages are built on every call, whatever the current step. stepIndex is clamped
     * only to pick the description: a step of 5 takes the third description but is passed on as 5,
     * and a negative step takes the first.
     */
    return RegistrationUiState(
        stepIndex, isLoading, false, false, context.getString(descriptions[stepIndex.coerceIn(0, 2)]), page(0), page(1), page(2), focusedFieldIndex,
    )
}
