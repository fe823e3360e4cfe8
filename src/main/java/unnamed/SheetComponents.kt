@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The ui kit's pieces that the sheets' first-commit screens (UiComponentsKt.kt) call and no file
 * declares, written from those calls.
 */

/** A report's profit card: its total (subtitle, in subtitleColor) and, expanded, its rows. */
data class ProfitSummary(
    val title: String,
    val subtitle: String,
    val expanded: Boolean,
    val rows: List<ProfitRow>,
    val subtitleColor: Color,
)

/** A row of the profit card: what is counted and its value. */
data class ProfitRow(val label: String, val value: String, val valueColor: Color)

/** Whether an expand toggle shows its card open. */
data class ExpandState(val expanded: Boolean)

/** The header, and below it the content while expanded. */
@Composable
fun ExpandableCard(expanded: Boolean, modifier: Modifier, header: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(modifier) {
        header()
        AnimatedVisibility(expanded) { content() }
    }
}

/** The chevron that opens and closes a card: it points down when open. */
@Composable
fun ExpandToggle(modifier: Modifier, state: ExpandState, onClick: () -> Unit) {
    IconToggleButton(state.expanded, { onClick() }, modifier) {
        Icon(
            painterResource(R.drawable.ic_glyph_chevron_right_small),
            null,
            Modifier.size(20.dp).rotate(if (state.expanded) 90f else 0f),
            LocalAppColors.current.iconTint
        )
    }
}

/** A control's touch target of at least the minimum interactive size. */
fun ToggleIconElement(): Modifier = Modifier.minimumInteractiveComponentSize()

/** Calls onClick when the element is tapped. */
fun Modifier.singleClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Keeps a sheet's content off the navigation bar below it. */
fun Modifier.systemBarsInset(): Modifier = navigationBarsPadding()

/** Keeps the content above the keyboard. */
fun Modifier.keyboardInset(): Modifier = imePadding()

/** Hands the content's nested scrolling on to the view that holds the sheet. */
@Composable
fun Modifier.sheetNestedScroll(): Modifier = nestedScroll(rememberNestedScrollInteropConnection())

/** A style in the kit's primary text colour. */
@Composable
fun primaryTextStyle(style: TextStyle): TextStyle = style.copy(color = LocalAppColors.current.primaryText)

/** A style in the kit's secondary text colour. */
@Composable
fun secondaryTextStyle(style: TextStyle): TextStyle = style.copy(color = LocalAppColors.current.secondaryText)

/** The kit's spacing: screenPadding is the space at a screen's sides. */
class SpacingTokens(val screenPadding: Dp)

/** The kit's spacing in use. */
object SpacingDefaults {
    @JvmField
    val tokens = SpacingTokens(16.dp)
}

val AppTheme.spacing: SpacingTokens get() = SpacingDefaults.tokens

/** The corner radius of the kit's cards. */
val AppTheme.cornerMedium: Dp get() = 12.dp

/** Whether the app is drawn in a light theme (ThemeModeLocals). */
object LocalIsLightTheme {
    val current: Boolean
        @Composable @ReadOnlyComposable get() = !ThemeModeLocals.CURRENT.current.isDark
}

/** The handle at the top of a sheet. */
@Composable
fun SheetHandle(modifier: Modifier) = BottomSheetDefaults.DragHandle(modifier)

/** A sheet's title. */
@Composable
fun ChipLabel(modifier: Modifier, text: String) {
    Text(
        text,
        modifier.fillMaxWidth().padding(horizontal = 16.dp),
        style = primaryTextStyle(LocalAppTypography.current.title)
    )
}

/** A search field: its placeholder while empty, and a clear button while not. */
@Composable
fun LabelText(modifier: Modifier, value: String, placeholder: String, onValueChange: (String) -> Unit, onClear: () -> Unit) {
    OutlinedTextField(
        value,
        onValueChange,
        modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        trailingIcon = if (value.isEmpty()) null else {
            { IconButton(onClear) { Icon(painterResource(R.drawable.ic_glyph_cancel_small), null) } }
        },
        singleLine = true,
    )
}

/** The phone codes the search finds, the one chosen before marked; a tap chooses one. */
fun LazyListScope.countryCodeItems(countryCode: PhoneCodeState, onAction: (PhoneCodeAction) -> Unit) {
    items(countryCode.filteredItems, key = { it.id }) { item ->
        Row(
            Modifier.fillMaxWidth().clickable { onAction(ActionSelected(item.id)) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(item.countryName, Modifier.weight(1f), style = primaryTextStyle(LocalAppTypography.current.title))
            if (item.id == countryCode.selectedId) {
                Icon(painterResource(R.drawable.ic_glyph_checkmark), null, Modifier.size(20.dp), LocalAppColors.current.accent)
            }
        }
    }
}

/** What a sheet host shows: whether its sheet is open, and whether it opens to full height. */
data class SheetAction(val visible: Boolean, val expandable: Boolean)

/** What a sheet host tells its owner: the sheet was dismissed. */
class DialogCallbacks(val onDismiss: () -> Unit)

/**
 * A sheet host's state: it opens the sheet once shown when it is to be visible, and tells its
 * callbacks when the sheet is closed.
 */
class SheetHostModel(private val visible: Boolean, expandable: Boolean, private val callbacks: DialogCallbacks) {
    private val state = mutableStateOf(SheetAction(false, expandable))

    fun observeState(): State<SheetAction> = state

    fun onShow(sheetState: SheetState) {
        if (!sheetState.isVisible) state.value = state.value.copy(visible = visible)
    }

    fun onAction(action: SheetAction) {
        state.value = action
        if (!action.visible) callbacks.onDismiss()
    }
}

@Composable
fun SheetState.rememberSettingsUpdateViewModel(visible: Boolean, expandable: Boolean, callbacks: DialogCallbacks): SheetHostModel =
    remember(this, visible, expandable, callbacks) { SheetHostModel(visible, expandable, callbacks) }

/** Opens the sheet (to full height when expandable) or hides the keyboard and closes it. */
suspend fun SheetState.animateTo(action: SheetAction, keyboardController: SoftwareKeyboardController?) {
    if (action.visible) {
        if (action.expandable) expand() else show()
    } else {
        keyboardController?.hide()
        hide()
    }
}

/** The sheet of a host while its action is visible; dismissing it closes it through onAction. */
@Composable
fun BottomSheetLayout(
    modifier: Modifier?,
    sheetState: SheetState,
    onAction: (SheetAction) -> Unit,
    action: SheetAction,
    content: @Composable () -> Unit,
) {
    if (action.visible) {
        ModalBottomSheet({ onAction(action.copy(visible = false)) }, modifier ?: Modifier, sheetState) { content() }
    }
}

/*
 * The kit's pieces that ComposeUtils3.java (the media size filter and the kit's pieces beside it)
 * calls and no file declares, written from those calls.
 */

/** A colour as its packed value (Compose's Color), as the kit's Java composables hold it. */
class ColorValue(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        /** No colour of its own: what is below shows through. */
        @JvmField
        val DEFAULT: Long = Color.Transparent.value.toLong()

        /** The packed colour with its alpha set to alpha. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** A button's caption and whether it can be pressed. */
class ButtonState(val text: String, val enabled: Boolean)

/**
 * The kit switch's colours (packed values), in material3 SwitchColors' order: thumb, track, border
 * and icon, checked and unchecked, then the same disabled.
 */
class SurfaceColors(
    val checkedThumb: Long, val checkedTrack: Long, val checkedBorder: Long, val checkedIcon: Long,
    val uncheckedThumb: Long, val uncheckedTrack: Long, val uncheckedBorder: Long, val uncheckedIcon: Long,
    val disabledCheckedThumb: Long, val disabledCheckedTrack: Long, val disabledCheckedBorder: Long, val disabledCheckedIcon: Long,
    val disabledUncheckedThumb: Long, val disabledUncheckedTrack: Long, val disabledUncheckedBorder: Long, val disabledUncheckedIcon: Long,
)

/** The kit's switch in its colours. */
@Composable
fun styledSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean, colors: SurfaceColors) {
    fun c(value: Long) = Color(value.toULong())
    Switch(
        checked,
        onCheckedChange,
        modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            c(colors.checkedThumb), c(colors.checkedTrack), c(colors.checkedBorder), c(colors.checkedIcon),
            c(colors.uncheckedThumb), c(colors.uncheckedTrack), c(colors.uncheckedBorder), c(colors.uncheckedIcon),
            c(colors.disabledCheckedThumb), c(colors.disabledCheckedTrack), c(colors.disabledCheckedBorder), c(colors.disabledCheckedIcon),
            c(colors.disabledUncheckedThumb), c(colors.disabledUncheckedTrack), c(colors.disabledUncheckedBorder), c(colors.disabledUncheckedIcon),
        ),
    )
}

/** A box in its background colour with a border (packed colours), in the kit's card corners. */
@Composable
fun borderBox(modifier: Modifier, backgroundColor: Long, borderColor: Long) {
    val shape = RoundedCornerShape(AppTheme.cornerMedium)
    Box(modifier.border(1.dp, Color(borderColor.toULong()), shape).background(Color(backgroundColor.toULong()), shape))
}

/**
 * The kit's loading shimmer: a band of colours that runs across the area as progress goes from -1
 * to 1, the other way right to left. Kind tells apart the composables that draw it.
 */
class ShimmerDraw(
    private val progress: State<Float>,
    private val isRtl: Boolean,
    private val colors: List<ColorValue>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val shift = progress.value * size.width * (if (isRtl) -1f else 1f)
        drawRect(Brush.linearGradient(colors.map { it.color }, Offset(shift, 0f), Offset(shift + size.width, size.height)))
    }
}

/** A section's title. */
object Labels {
    @JvmStatic
    @Composable
    fun sectionTitle(modifier: Modifier, text: String) = ChipLabel(modifier, text)
}

/** The handle at the top of a sheet's column. */
object Spacers {
    @JvmStatic
    @Composable
    fun spacer(scope: ColumnScope, modifier: Modifier = Modifier) = SheetHandle(modifier)
}

/** The kit's buttons. */
object Controls {
    /** The full-width button with its caption, pressable while its state is enabled. */
    @JvmStatic
    @Composable
    fun actionButton(modifier: Modifier, state: ButtonState, icon: Any? = null, style: Any? = null, onClick: () -> Unit) {
        Button(onClick, modifier.fillMaxWidth(), enabled = state.enabled) { Text(state.text) }
    }
}

/** Strings by their resource id. */
fun interface StringProvider {
    fun get(id: Int): String
}

/** A login field's error. */
interface AuthFieldError

/** The field was left empty. */
object EmptyFieldError : AuthFieldError

/** The field holds only spaces. */
object BlankFieldError : AuthFieldError

/** A key of a KeyedStore. */
class StoreKey

/** Values under their keys. */
class KeyedStore(@JvmField val entries: Map<StoreKey, Any?>)

/** What a KeyedStore gives for a key it holds no value under. */
object FunctionRef {
    @JvmField
    val defaultSupplier: () -> Any? = { null }
}

/** A text's selection as its handles need it: the text's layout, and where each handle stands (packed offset). */
abstract class SelectionState(@JvmField val layoutHolder: LayoutHolder?) {
    abstract fun handlePosition(isStartHandle: Boolean): Long
}

/** A laid-out text's coordinates, once placed. */
fun interface LayoutHolder {
    fun coordinates(): LayoutCoordinates?
}

/** Who owns a composition's restart scopes. */
interface ScopeOwner

/** A place in a slot table that stays put as groups move. */
interface SlotAnchor

/** A composable's restart scope in the slot table, and who owns it. */
open class RestartScope(@JvmField var owner: ScopeOwner?)

/**
 * A slot table being written: its groups' fields and their slots, both with a gap, and the
 * arithmetic that finds a group's and a slot's place across the gap.
 */
abstract class SlotTableWriter(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    abstract fun anchorIndex(anchor: SlotAnchor): Int

    abstract fun groupAddress(index: Int): Int

    abstract fun slotStart(groups: IntArray, address: Int): Int

    abstract fun dataStart(groups: IntArray, address: Int): Int

    abstract fun dataAddress(index: Int): Int
}

/** One pending operation's frame: how many object arguments it takes. */
class OperationFrame(@JvmField val objectArgCount: Int)

/** Pending composition operations: their frames and object arguments. */
class OperationStack(
    @JvmField var objectArgs: Array<Any?>,
    @JvmField var objectArgsSize: Int,
    @JvmField var frames: Array<OperationFrame>,
    @JvmField var frameCount: Int,
)
