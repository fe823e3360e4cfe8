// TextForegroundStyle and InsetsValues are internal to Compose ui text and foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@file:JvmName("UiComponentsKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.types.Variance
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.activity.compose.LocalActivity as LocalHostActivity
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.lazy.LazyListItemInfo as MeasuredItem
import androidx.compose.foundation.lazy.LazyListLayoutInfo as ItemHolder
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope as PaymentStore
import androidx.compose.foundation.text.contextmenu.data.ProcessTextKey as MenuItemKey
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem as TextMenuItem
import androidx.compose.material3.SheetState as BottomSheetState
import androidx.compose.ui.graphics.Canvas as ParagraphDrawer
import androidx.compose.ui.text.AnnotatedString as ClipTextBuilder
import androidx.compose.ui.text.LinkAnnotation as ColorHolder
import androidx.compose.ui.text.TextLayoutResult as Painter2
import androidx.compose.foundation.layout.InsetsValues as Insets2
import androidx.core.graphics.Insets
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import okhttp3.Response as AuthParams
import unnamed.LocalAppColors
import unnamed.LocalAppColors as LocalBarColors
import unnamed.PhoneCodeState as CountryCode

/**
 * Builds the Compose UI pieces used by these screens and adds small helpers around them. The
 * composables cover an expandable profit summary card, a bottom sheet driven by a view model, a
 * searchable country-code sheet, and a scaffold whose slots are measured with SubcomposeLayout. A
 * group of effects pushes system bar colours and icon styles to the host activity whenever their
 * keys change. The rest are standalone helpers: copy-and-shift array edits, map entry lookup,
 * operations on two floats packed into one Long, text painting with optional clipping, and
 * star-projection and override ordering built on Kotlin reflection descriptors.
 */
fun AuthParams.withUpdatedConfig(): AuthParams {
    val copy = this.toBuilder()
    val payload = this.payload
    copy.payload = SoUpdate(payload.contentType(), payload.contentLength())
    return copy.build()
}

/**
 * The four edges are passed positionally in left, top, right, bottom order, so the Insets2
 * constructor must take them in that same order.
 */
fun Insets.mapToRecord(): Insets2 {
    return Insets2(left, top, right, bottom)
}

/**
 * Passing false to Class.forName loads the class without running its static initializers. Only
 * ClassNotFoundException becomes null; linkage errors still propagate.
 */
fun ClassLoader.loadClassOrNull(className: String): Class<*>? {
    return try {
        Class.forName(className, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}

/**
 * Averages the sizes of the visible items with integer division, then adds the list spacing once.
 * For example, sizes 100, 120 and 131 sum to 351, and 351 / 3 = 117; with spacing 8 the result is
 * 125. An empty visible list returns 0 before any division by zero can happen.
 */
fun ItemHolder.computeAverageHeight(): Int {
    return if (visibleItems.isEmpty()) {
        0
    } else {
        visibleItems.sumOf { (it as MeasuredItem).size } / visibleItems.size + spacing
    }
}

/**
 * Adds a spacer after every row, including the last one, so the section ends with a little extra
 * room. An empty rows list produces an empty Column.
 */
@Composable
fun ItemListSection(displayData: ProfitSummary) {
    Column {
        displayData.rows.forEachIndexed { index, item ->
            ItemRow(item)
            // With three rows, indices 0 and 1 get 12.dp and the last index, 2, gets 14.dp.
            val spacerHeight = if (index != displayData.rows.lastIndex) 12.dp else 14.dp
            Spacer(Modifier.height(spacerHeight))
        }
    }
}

/**
 * The label takes all the width left over through weight(1f) and keeps a 16.dp gap from the value.
 * The value is sized to its content and coloured per row.
 */
@Composable
fun ItemRow(item: ProfitRow) {
    Row(Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = item.label,
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            style = primaryTextStyle(LocalAppTypography.current.headline)
        )
        Text(text = item.value, style = LocalAppTypography.current.body.copy(color = item.valueColor))
    }
}

/**
 * Reserves a fixed 28 by 48.dp slot and centres a 20.dp chevron in it vertically. The null content
 * description makes the icon decorative.
 */
@Composable
fun ChevronIcon() {
    Row(
        Modifier.padding(end = 8.dp).width(28.dp).height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_glyph_chevron_right_small),
            null,
            Modifier.size(20.dp),
            LocalAppColors.current.iconTint
        )
    }
}

@Composable
fun BottomSheetContent(
    state: BottomSheetState,
    headerText: Boolean,
    showGif: Boolean,
    callbacks: DialogCallbacks,
    content: @Composable () -> Unit
) {
    // The view model is created from the sheet state, the two flags and the callbacks, and its
    // observed state drives both the layout and the animation below.
    val vm = state.rememberSettingsUpdateViewModel(headerText, showGif, callbacks)
    // A Unit key means onShow runs once when this composable enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        vm.onShow(state)
    }
    // Reading value here subscribes this composable to the state, so each new action recomposes
    // both children.
    val action = vm.observeState().value
    BottomSheetLayout(null, state, vm::onAction, action, content)
    BottomSheetActions(state, action)
}

@Composable
internal fun BottomSheetActions(
    state: BottomSheetState,
    action: SheetAction
) {
    // The keyboard controller is read in composable scope because composition locals cannot be
    // read inside the effect's coroutine.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed only on visible: the animation restarts, cancelling any one in progress, when
    // visibility flips. Changes to other fields of action do not restart it.
    LaunchedEffect(action.visible) {
        state.animateTo(action, keyboardController)
    }
}

@Composable
fun CountryCodeField(countryCode: CountryCode, onAction: (PhoneCodeAction) -> Unit) {
    Column(
        Modifier.fillMaxWidth()
            .systemBarsInset()
            .sheetNestedScroll()
            .keyboardInset()
            .background(
                LocalAppColors.current.surface,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        SheetHandle(Modifier.align(Alignment.CenterHorizontally))
        ChipLabel(Modifier.padding(bottom = 16.dp), stringResource(R.string.auth_choose_phone_code))
        // Each edit sends the new query as ActionOther, and clearing sends ActionOther with an
        // empty string, so clearing is handled as an ordinary query update.
        LabelText(
            Modifier.padding(start = 16.dp, end = 16.dp),
            countryCode.query,
            stringResource(R.string.country_code_or_name),
            { onAction(ActionOther(it)) },
            { onAction(ActionOther("")) }
        )
        HorizontalDivider(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            color = LocalAppColors.current.divider
        )
        // The 16.dp bottom content padding keeps the last country row from sitting flush against
        // the sheet's edge.
        LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
            countryCodeItems(countryCode, onAction)
        }
    }
}

@Composable
fun ExpandableSection(
    displayData: ProfitSummary,
    onClick: () -> Unit
) {
    // The expanded flag comes from displayData, so the caller owns the state and must flip it in
    // onClick. Clicking the card and the toggle inside MoneyItemRow both call the same onClick.
    ExpandableCard(
        displayData.expanded,
        Modifier.padding(horizontal = AppTheme.spacing.screenPadding)
            .singleClick { onClick() }
            .background(LocalAppColors.current.background, RoundedCornerShape(AppTheme.cornerMedium)),
        { MoneyItemRow(displayData, onClick) },
        { ItemListSection(displayData) }
    )
}

@Composable
fun ScreenScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
    content: @Composable (PaddingValues) -> Unit
) {
    // Holds the insets the body may still use. It is rebuilt only when contentWindowInsets changes
    // and updated in place after that.
    val safeInsets = remember(contentWindowInsets) { MutableWindowInsets(contentWindowInsets) }
    // Subtracts the insets that ancestors have already consumed, so the content does not pad for
    // the same system bars twice.
    Surface(
        modifier = modifier.onConsumedWindowInsetsChanged { consumedWindowInsets ->
            safeInsets.insets = contentWindowInsets.exclude(consumedWindowInsets)
        },
        color = containerColor,
        contentColor = contentColor
    ) {
        ContentWithSlots(
            floatingActionButtonPosition,
            topBar,
            content,
            snackbarHost,
            floatingActionButton,
            safeInsets,
            bottomBar
        )
    }
}

@Composable
fun ContentWithSlots(
    floatingActionButtonPosition: Int,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    snackbarHost: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    contentWindowInsets: WindowInsets,
    bottomBar: @Composable () -> Unit
) {
    // One padding holder is kept for the whole lifetime of this composable. The layout pass fills
    // it, and the body lambda reads it, which is how the measured bar sizes reach the content.
    val contentPadding = remember { ScaffoldPaddingHolder() }
    // Each slot is wrapped in a remembered lambda whose identity changes only when that slot
    // changes, which keeps the subcomposition inputs stable across recompositions.
    val topBarContent: @Composable () -> Unit = remember(topBar) { { topBar() } }
    val snackbarContent: @Composable () -> Unit = remember(snackbarHost) { { snackbarHost() } }
    val fabContent: @Composable () -> Unit = remember(floatingActionButton) { { floatingActionButton() } }
    val bodyContent: @Composable () -> Unit = remember(content) { { content(contentPadding) } }
    val bottomBarContent: @Composable () -> Unit = remember(bottomBar) { { bottomBar() } }
    // SubcomposeLayout composes the slots during measurement, so the bar heights are known before
    // the body is composed with the padding they produce.
    SubcomposeLayout { constraints ->
        layoutScaffoldSlots(
            constraints,
            contentWindowInsets,
            topBarContent,
            snackbarContent,
            fabContent,
            floatingActionButtonPosition,
            bottomBarContent,
            contentPadding,
            bodyContent
        )
    }
}

@Composable
fun ActivityLaunchEffect(
    statusBarColor: Color,
    navigationBarColor: Color = LocalBarColors.current.navigationBar,
    lightIcons: Boolean = LocalIsLightTheme.current,
    edgeToEdge: Boolean
) {
    val activity = LocalHostActivity.current
    // The effect restarts, and the bars are reapplied, whenever any of the four keys changes.
    LaunchedEffect(statusBarColor, navigationBarColor, lightIcons, edgeToEdge) {
        activity.applySystemBars(edgeToEdge, statusBarColor, navigationBarColor, lightIcons)
    }
}

@Composable
internal fun ActivityContextEffect(
    statusBarColor: Color = LocalAppColors.current.background,
    navigationBarColor: Color = LocalBarColors.current.navigationBar,
    lightIcons: Boolean = LocalIsLightTheme.current
) {
    val activity = LocalHostActivity.current
    // Like ActivityLaunchEffect but without the edge-to-edge flag. The status bar defaults to the
    // app background colour.
    LaunchedEffect(statusBarColor, navigationBarColor, lightIcons) {
        activity.applySystemBars(statusBarColor, navigationBarColor, lightIcons)
    }
}

@Composable
internal fun ActivityEventEffect(enabled: Boolean) {
    val activity = LocalHostActivity.current
    // Reapplies the light-status-bar flag each time enabled changes.
    LaunchedEffect(enabled) {
        activity.setLightStatusBars(enabled)
    }
}

@Composable
internal fun ActivityToggleEffect(enabled: Boolean) {
    val activity = LocalHostActivity.current
    // The false key never changes, so only changes to enabled restart the effect.
    LaunchedEffect(false, enabled) {
        activity.setLightNavigationBars(enabled)
    }
}

@Composable
fun MoneyItemRow(displayData: ProfitSummary, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        // Modifier order matters here. The outer padding is applied first, then the circle
        // background is drawn inside it, then the inner 8.dp insets the glyph within the circle.
        Icon(
            painterResource(R.drawable.ic_glyph_circle_money),
            null,
            Modifier.padding(start = 12.dp, top = 10.dp, end = 8.dp, bottom = 10.dp)
                .background(LocalAppColors.current.surface, CircleShape)
                .padding(8.dp),
            LocalAppColors.current.accent
        )
        // weight(1f) gives the text column the width left between the icon and the toggle.
        Column(Modifier.padding(start = 4.dp, top = 12.dp, end = 16.dp, bottom = 12.dp).weight(1f)) {
            Text(text = displayData.title, style = secondaryTextStyle(LocalAppTypography.current.body))
            Spacer(Modifier.height(2.dp))
            Text(
                text = displayData.subtitle,
                style = LocalAppTypography.current.caption.copy(color = displayData.subtitleColor)
            )
        }
        ExpandToggle(
            Modifier.padding(end = 4.dp).then(ToggleIconElement()),
            ExpandState(displayData.expanded),
            onClick
        )
    }
}

/**
 * Returns a new array two slots longer and leaves the input untouched. For example, [a, b, c] with
 * index 1 and values x and y gives [a, x, y, b, c]. The index must be between 0 and array.size.
 */
internal fun insertTwoAt(array: Array<Any?>, index: Int, value0: Any?, value1: Any?): Array<Any?> {
    val arrayOfNulls = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(arrayOfNulls, 0, 0, index)
    array.copyInto(arrayOfNulls, index + 2, index, array.size)
    arrayOfNulls[index] = value0
    arrayOfNulls[index + 1] = value1
    return arrayOfNulls
}

/**
 * Drops the pair at index and index + 1 from a fresh copy, so [a, b, c, d] with index 1 gives [a,
 * d]. index + 2 must not exceed array.size.
 */
internal fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
    val arrayOfNulls = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(arrayOfNulls, 0, 0, index)
    array.copyInto(arrayOfNulls, index, index + 2, array.size)
    return arrayOfNulls
}

/**
 * [a, b, c] with index 1 gives [a, c]. An empty array would ask arrayOfNulls for a negative size,
 * which throws.
 */
internal fun removeOneAt(index: Int, array: Array<Any?>): Array<Any?> {
    val arrayOfNulls = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(arrayOfNulls, 0, 0, index)
    array.copyInto(arrayOfNulls, index, index + 1, array.size)
    return arrayOfNulls
}

fun processResolveInfoList(
    state: PaymentStore,
    context: Context,
    allowAll: Boolean,
    token: CharSequence,
    selection: TextRange
) {
    // Adds menu entries only when some text is actually selected and the token is non-empty.
    if (!selection.collapsed && !token.isEmpty()) {
        val packageManager = context.packageManager
        val resolved = resolveApps(context)
        // The separators surround the group only when at least one app resolved, so no lone
        // dividers appear.
        if (resolved.isNotEmpty()) {
            state.addSeparator()
            for (i in resolved.indices) {
                val info = resolved[i]
                // Keys come from the list position, so they are unique within one call.
                val key = MenuItemKey(i)
                val name = info.loadLabel(packageManager).toString()
                // Each entry's action captures its own resolve info together with the shared token
                // and selection, and launches that app when the entry is chosen.
                state.items.add(TextMenuItem(key, name, 0) {
                    launchProcessText(context, info, allowAll, token, selection)
                })
            }
            state.addSeparator()
        }
    }
}

/**
 * A null from get can mean either a missing key or a key mapped to null, and containsKey tells the
 * two apart. For example, in the map {k to null}, the entry (k, null) is found, while (z, null)
 * with z absent is not.
 */
fun MapBase<Any?, Any?>.containsEntry(entry: Map.Entry<*, *>): Boolean {
    val value = this.get(entry.key)
    if (value == null) {
        return entry.value == null && this.containsKey(entry.key)
    } else {
        return value == entry.value
    }
}

internal fun Long.areLongsEqual(normal: Long): Boolean {
    // The high halves are compared after an arithmetic shift and the low halves after masking.
    // Together the two checks give the same answer as this == normal.
    return this shr 32 == normal shr 32 && (this and 0xFFFFFFFFL) == (normal and 0xFFFFFFFFL)
}

// Halves both floats packed into this value (high 32 bits and low 32 bits).
internal fun Long.halveSize(): Long {
    // The high 32 bits hold x and the low 32 bits hold y. For example, packed 100f and 40f become
    // 50f and 20f.
    val x = java.lang.Float.intBitsToFloat((this shr 32).toInt()) / 2.0f
    val y = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFFL).toInt()) / 2.0f
    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
    val yBits = java.lang.Float.floatToRawIntBits(y).toLong()
    // yBits is masked because a negative int sign-extends when converted to Long, which would
    // overwrite the x bits in the high half.
    return yBits and 4294967295L or (xBits shl 32)
}

/**
 * Returns true as soon as any annotation of the link type overlaps the range from 0 to the text
 * length. Null annotations, or no match, give false.
 */
fun text(csb: ClipTextBuilder): Boolean {
    val textLength = csb.text.length
    val annotations = csb.annotations
    annotations?.forEach { range ->
        if (range.item is ColorHolder && rangesIntersect(0, textLength, range.start, range.end)) {
            // forEach is inline, so this return exits the whole function rather than just the
            // lambda.
            return true
        }
    }
    return false
}

// Five-bit index taken from the hash at the given shift.
internal fun extractBits(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

fun updateGraphicsLayer(
    drawScope: ParagraphDrawer,
    paragraph: Painter2
) {
    // Clipping applies only when the text overflowed its bounds and the overflow mode is something
    // other than Visible.
    val needsClipping = paragraph.hasVisualOverflow && paragraph.layoutInput.overflow != TextOverflow.Visible
    val multiParagraph = paragraph.multiParagraph
    val layoutInput = paragraph.layoutInput
    if (needsClipping) {
        // Clip to the layout size, converted from integer to float dimensions.
        val size = paragraph.size.packedValue
        // The integer width from the high half and the height from the low half are converted to
        // float bits. For example, a 300 by 40 layout becomes 300f and 40f, repacked as a size
        // with a zero offset.
        val width = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
        val height = java.lang.Float.floatToRawIntBits((size and 0xFFFFFFFFL).toInt().toFloat()).toLong()
        val bounds = rectOf(0L, (height and 0xFFFFFFFFL) or (width shl 32))
        // Saving before the clip lets the restore in finally undo exactly this clip and nothing
        // else.
        drawScope.save()
        drawScope.clipRect(bounds)
    }
    val spanStyle = layoutInput.style.spanStyle
    val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
    val foreground = spanStyle.foreground
    val shadow = spanStyle.shadow ?: Shadow.None
    val drawStyle = spanStyle.drawStyle ?: Fill
    try {
        // A brush foreground is painted with its alpha. An Unspecified foreground uses full
        // opacity, 1.0f.
        val brush = foreground.brush()
        if (brush != null) {
            multiParagraph.paint(
                drawScope,
                brush,
                if (foreground !== TextForegroundStyle.Unspecified) foreground.alpha() else 1.0f,
                shadow,
                textDecoration,
                drawStyle
            )
        } else {
            // Without a brush, the solid colour is used, with black as the fallback for an
            // Unspecified foreground.
            val color = if (foreground !== TextForegroundStyle.Unspecified) foreground.color() else Color.Black
            multiParagraph.paint(drawScope, color, shadow, textDecoration, drawStyle)
        }
    } finally {
        // Running in finally keeps save and restore balanced even if painting throws.
        if (needsClipping) {
            drawScope.restore()
        }
    }
}

/**
 * Both branches collect the type constructors of the declaration's type parameters, replace them
 * with star projections, and substitute into the first upper bound in OUT variance. A null
 * substitution falls back to the built-in default bound. Any other kind of declaration throws
 * IllegalStateException.
 */
internal fun TypeParameterDescriptor.buildStarProjection(): KotlinType {
    val declaration = containingDeclaration
    return when (declaration) {
        is ClassifierDescriptor -> {
            val typeList = with(this) {
                declaration.typeConstructor.parameters.map { parameter -> parameter.typeConstructor }
            }
            // first() requires at least one upper bound; an empty list would throw
            // NoSuchElementException.
            val bounds = upperBounds
            val builtIns = module.builtIns
            val substitutor = TypeSubstitutor.create(StarProjectionSubstitution(typeList))
            val result = substitutor.substitute(bounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound
            result
        }

        is FunctionDescriptor -> {
            val typeList = with(this) {
                declaration.typeParameters.map { parameter -> parameter.typeConstructor }
            }
            val bounds = upperBounds
            val builtIns = module.builtIns
            val substitutor = TypeSubstitutor.create(StarProjectionSubstitution(typeList))
            val result = substitutor.substitute(bounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound
            result
        }

        else -> error("Unsupported descriptor type to build star projection type based on type parameters of it")
    }
}

/**
 * A collection of zero or one elements is returned as the same instance. Otherwise the loop runs
 * until remaining is empty, and the result is a set, so an element added more than once appears
 * only once.
 */
fun <H : Any> Collection<H>.sortTopologically(selector: (H) -> CallableDescriptor): Collection<H> {
    if (size <= 1) return this
    val remaining = LinkedList(this)
    val sortedList = SmartSet.create<H>()
    while (remaining.isNotEmpty()) {
        val value = remaining.first()
        val dependents = SmartSet.create<H>()
        val valueAndDependents =
            OverridingUtil.extractMembersOverridableInBothWays(value, remaining, selector) { dependents.add(it) }
        // An element that overrides nothing else in remaining, and has no dependents, is emitted
        // at once.
        if (valueAndDependents.size == 1 && dependents.isEmpty()) {
            sortedList.add(valueAndDependents.single())
            continue
        }
        // The most specific member of the group is emitted last. Group members it is not more
        // specific than are collected into dependents and emitted before it.
        val mostSpecific = OverridingUtil.selectMostSpecificMember(valueAndDependents, selector)
        val mostSpecificDescriptor = selector(mostSpecific)
        for (dep in valueAndDependents) {
            if (!OverridingUtil.isMoreSpecific(mostSpecificDescriptor, selector(dep))) {
                dependents.add(dep)
            }
        }
        if (dependents.isNotEmpty()) {
            sortedList.addAll(dependents)
        }
        sortedList.add(mostSpecific)
    }
    return sortedList
}
