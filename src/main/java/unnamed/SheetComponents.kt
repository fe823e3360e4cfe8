@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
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

/** Keeps the content off the system bars at the sides and the bottom. */
@Composable
fun Modifier.systemBarsInset(): Modifier =
    windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))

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
class AppSpacing(val screenPadding: Dp)

val AppTheme.spacing: AppSpacing get() = AppSpacing(16.dp)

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
fun LazyListScope.countryCodeItems(countryCode: PhoneCodeState, onItemClick: (Long) -> Unit) {
    items(countryCode.filteredItems, key = { it.id }) { item ->
        Row(
            Modifier.fillMaxWidth().clickable { onItemClick(item.id) }.padding(horizontal = 16.dp, vertical = 12.dp),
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
