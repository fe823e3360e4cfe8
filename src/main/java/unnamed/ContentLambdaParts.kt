@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// The names ComposeContentLambda.kt calls: Compose's own API under the decompiler's names, and the
// app's pieces it names, written from its calls.

/** The content lambdas' type: three arguments (scope or padding, composer, changed flags); the Java lambdas implement it too. */
interface ComposableFunction3<P1, P2, P3, R> : Function3<P1, P2, P3, R>

/** The padding a scaffold hands its content. */
typealias ElementMetrics = PaddingValues

/** The empty modifier every chain starts from. */
val ModifierRoot: Modifier = Modifier

/** The column measure policy, under the name this file calls (PromoCodeParts.kt holds ColumnPolicies). */
fun ColumnPolicies.column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    columnMeasurePolicy(arrangement, alignment, composer, changed)

/** The kit's sizes in dp: screenPadding is the space at a screen's sides. */
class AppSizes(@JvmField val screenPadding: Float) {
    /** The screen's side padding, as ComposeUtils2's card placeholder reads it. */
    @JvmField val horizontalPadding: Float = screenPadding
}

object AppDimens {
    @JvmStatic
    fun current(composer: Composer): AppSizes = AppSizes(SpacingDefaults.tokens.screenPadding.value)

    /** The kit's spacing unit and its corner radius (ComposeUtils2; a guess: 8 and the kit's cornerMedium, 12). */
    @JvmField val SPACING = DimenToken(8f)
    @JvmField val CORNER = DimenToken(12f)
}

object FontHelpers {
    /** A section's title above its list. */
    @JvmStatic
    fun sectionHeader(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) = composer.drawWith {
        Text(text, (modifier ?: Modifier).padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}

/** A lazy column; the arguments between the modifier and the content are left at their defaults by every caller. */
fun ScrollUtils.lazyColumn(
    modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
    flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.drawWith { LazyColumn(modifier ?: Modifier) { content(this) } }

/** The lazy lists' items of ComposeContentLambda; [caseIndex] picks the list. */
class LazyItemsContent(private val stateHolder: State<Any?>, private val callback: (Any?) -> Unit, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        when (caseIndex) {
            // The themes: one row per offered theme, the one in use checked; a tap chooses it.
            10 -> list.items((stateHolder.value as ThemesUiState).items) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { callback(ThemeClicked(item.themeType)) }.testTag("theme_${item.themeType}"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(item.isSelected, { callback(ThemeClicked(item.themeType)) })
                    Text(stringResource(item.titleResId))
                }
            }
        }
    }
}

// The names the other cases of ComposeContentLambda.kt call, written from their calls. The themes
// screen draws the else branch, the change-password screen case 1, the payment history cases 10
// and 12; nothing in the build hands the other cases a state yet.

/** A pull-to-refresh box's content scope (the screens' bodies) and a top bar's actions row. */
typealias SharedScope = BoxScope
typealias ActionsScope = RowScope

/** The state case 0 reads: its items, or none yet. */
class LoaderState(@JvmField val items: List<Any?>)

/** A screen's states as cases 6 and 14 switch on them. */
object EmptyReportState : ListScreenState
class ErrorState(@JvmField val data: Any?) : ResultState
class LoadingState(@JvmField val message: String)
object EmptyState

/** The promo codes' list state (case 8), the marketing title's (case 15). */
class PromoCodesUiState(@JvmField val hasError: Boolean, @JvmField val promoCodes: List<Any?>)
class MarketingTitleState(@JvmField val titleData: Any?)

// Members the cases read under other names. SettingsState (case 14) and ContentState (case 18) are
// names the decompiler gave other holders too; those screens' own states are lost, so these give
// what the holders have. The payment history's selection bar shows its total.
val SettingsState.screenState: Any? get() = navigationState
val FullReportUiState.reportData: Any? get() = contentUiState
internal val MarketingInstrumentsUiState.instrumentsState: ListScreenState get() = contentUiState
val PaymentHistoryUiState.filterOptions: List<Any?> get() = filterChipList
val PaymentHistoryUiState.selection: Any? get() = paymentTotalsText(reportTotalUiModel)
val ContentState.filterOptions: List<Any?> get() = emptyList()
val ContentState.selection: Any? get() = this

/** The change-password form's fields under the names the form reads; canSubmit is what its requirements block gets: whether it is open. */
val PasswordFieldUiModel.text: String get() = value
val PasswordFieldUiModel.isVisible: Boolean get() = visibility
val PasswordFieldUiModel.error: String get() = messageState
val ChangePasswordUiState.canSubmit: Boolean get() = isRequirementsExpand

/** The themes' colours: the kit's surface colour (packed) for cards. */
object ResourcesHolder {
    @JvmField
    val localColors: CompositionLocal<ThemeColors> = ThemeLocals.COLORS
}

val ModifierHelpers.rectangle: Shape get() = RectangleShape

val SizeModifiers.fillMaxSize: Modifier get() = Modifier.fillMaxSize()

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape's default-argument form: mask bits 2 and 3 leave the bottom corners square. */
    @JvmStatic
    fun topRounded(topStart: Float, topEnd: Float, mask: Int): Shape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)

    /** The kit's shape of a card (its corner radius). */
    @JvmField val DEFAULT = CornerShape(AppDimens.CORNER, AppDimens.CORNER, AppDimens.CORNER, AppDimens.CORNER)
}

fun DefaultSpacingAlignment(): SpacingAlignment = SpacingAlignment()

/** An unmatched state: a branch the switch does not know. */
object BranchErrors {
    @JvmStatic
    fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
}

object SettingsContent {
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = composer.readWith { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** The remembered composable lambda (j49.I). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): Any = j49.I(key, block, composer)

    @JvmStatic
    fun loadedContent(data: Any?, callback: (Any?) -> Unit, composer: Composer, changed: Int) = composer.drawWith { Text(data.toString()) }
}

object AppUtilsKt {
    /** A sheet's inset above the navigation bar (SheetComponents' systemBarsInset, as the phone code sheet has it). */
    @JvmStatic
    fun wrapStartModifier(modifier: Modifier): Modifier = modifier.systemBarsInset()

    /** A sheet's inset above the keyboard (SheetComponents' keyboardInset). */
    @JvmStatic
    fun withInsets(modifier: Modifier): Modifier = modifier.keyboardInset()

    /** A lazy column of the given items, padded by contentPadding (mask bits set take LazyColumn's defaults). */
    @JvmStatic
    fun ComposeSection(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.drawWith {
        LazyColumn(modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp), content = content as LazyListScope.() -> Unit)
    }

    /** A message in the middle of the screen. */
    @JvmStatic
    fun messageScreen(modifier: Modifier?, text: String, composer: Composer, changed: Int) = composer.drawWith {
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { Text(text) }
    }

    /** ComposeLambdaInvoker's case 28: ProfileUiState's content (ComposableItemRendererParts.kt's ProfileUiStateContent). */
    @JvmStatic
    fun ProfileContent(state: ProfileUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) = composer.drawWith {
        ProfileUiStateContent(state)
    }
}

object SemanticsModifiers {
    @JvmStatic
    fun withSemantics(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.semantics { block(this) }
}

/** The form fields' semantics; [kind] 10 is the old password's field, 9 the new one's. */
class SemanticsBlocks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).contentDescription = if (kind == 10) "old_password" else "new_password"
    }
}

/** The password fields' handlers: 6, 2, 4 the typed text of the old, new and repeated password; 1, 3, 5 their visibility. */
class PasswordFieldCallbacks(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(
            when (kind) {
                6 -> PasswordChanged(value as String)
                2 -> NewPasswordChanged(value as String)
                4 -> RepeatPasswordChanged(value as String)
                1 -> ToggleOldVisibility
                3 -> ToggleNewVisibility
                else -> ToggleRepeatVisibility
            }
        )
    }
}

/** The buttons' handlers by tag: 8 opens or closes the change-password form's requirements, 25 opens the full report's filters. */
class ActionCallbacks(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(if (kind == 8) RequirementsClicked else if (kind == 25) FullReportUiAction.OpenFilters else kind)
    }
}

class ClickHandlers(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(kind)
}

class CloseActions(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(kind)
}

class NavigationActions(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(kind)
}

class SelectionHandlers(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}

class FilterHandlers(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}

/** The composable blocks that read the holder: 0 the change-password form's requirements, the others the icons of the top bars' buttons (1 the full report's filters, its ui state's icon). */
class StateContentBlocks(private val stateHolder: State<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        if (kind == 0) (stateHolder.value as ChangePasswordUiState).requirements.forEach { Text(stringResource(it.text)) }
        if (kind == 1) Icon(painterResource((stateHolder.value as FullReportUiState).toolbarIconRes), stringResource(R.string.filters_title))
    }
}

object FormTextFields {
    /** A text field with its label, the error under it, and a toggle of the masked text. */
    @JvmStatic
    fun textField(
        modifier: Modifier?, text: String, onValueChange: (Any?) -> Unit, readOnly: Boolean, isError: Boolean, label: String, error: String,
        placeholder: Any?, leading: Any?, keyboard: Any?, onToggle: (Any?) -> Unit, masked: Boolean, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith {
        OutlinedTextField(
            text, { onValueChange(it) }, (modifier ?: Modifier).fillMaxWidth(), readOnly = readOnly, isError = isError,
            label = { Text(label) }, supportingText = if (isError) ({ Text(error) }) else null,
            visualTransformation = if (masked) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = { TextButton({ onToggle(null) }) { Text(if (masked) "\u25cf" else "\u25cb") } },
        )
    }
}

/** A block titled [text] that a tap opens or closes ([expanded]); open, it shows [content]. */
fun FontHelpers.actionButton(modifier: Modifier?, expanded: Boolean, onClick: () -> Unit, content: Any, text: String, composer: Composer, changed: Int, defaults: Int) =
    composer.drawWith {
        Column(modifier ?: Modifier) {
            TextButton(onClick) { Text(text) }
            if (expanded) (content as ComposableLambda).invoke(currentComposer, 0)
        }
    }

object UiUtils {
    /** CellRenderer's fade-in of a cell: the item's own animation (ScrollContext.align) fades it, so the modifier is handed on as is (a guess). */
    @JvmStatic
    fun withFadeAnimation(modifier: Modifier, spec: Any?, defaults: Int): Modifier = modifier

    /** A subtitle line of a settings list (CellRenderer's text rows). */
    @JvmStatic
    fun SettingsSubtitle(modifier: Modifier?, text: String, composer: ComposerRuntime, changed: Int, defaults: Int) =
        CellRendererKit.settingsSubtitle(modifier, text, composer.composer)

    /** ComposeLambda kind 1's text with a modifier: this object's text line, SettingsSubtitle's (a guess: the same shape, modifier and text). */
    @JvmStatic
    fun renderText(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        CellRendererKit.settingsSubtitle(modifier, text, composer)

    /** Compose's Color(Long): an ARGB value as a packed colour. */
    @JvmStatic
    fun shiftLongToHigh(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Compose's Color(Int): an ARGB value as a packed colour. */
    @JvmStatic
    fun packIntToLong(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Compose's Color.toArgb: a packed colour as an ARGB int. */
    @JvmStatic
    fun getColorSpaceId(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** The shimmer slot of a section's title (SheetContentHidden). */
    @JvmStatic
    fun hiddenSheetContent(composer: Composer, changed: Int) = TicketCells.shimmerSlot(null, 0.4f, composer)

    /** The shimmer slot of one cell (SheetContentEntry): its corners, a long or short line. */
    @JvmStatic
    fun sheetEntryContent(cornersType: org.melvorix.uikit.core.CellCornersType, long: Boolean, composer: Composer, changed: Int) =
        TicketCells.shimmerSlot(cornersType, if (long) 1f else 0.7f, composer)

    /** A value held as a state (StateMapper's sources): its holder, made on the first read. */
    @JvmStatic
    fun constantStateFlow(value: Any?): Lazy<StateValueHolder<Any?>> = lazy { StateValueHolder(value) { it } }

    /** [transform] of what [state] holds, again each time it changes (StateMapper's derived states): its holder, made on the first read. */
    @JvmStatic
    fun createStateFlow(state: androidx.compose.runtime.State<*>, transform: (Any?) -> Any?): Lazy<StateValueHolder<Any?>> =
        lazy { StateValueHolder<Any?>(state) { transform((it as androidx.compose.runtime.State<*>).value) } }

    /** The full report's content (its ui model's): the first commit's ReportContent. */
    @JvmStatic
    fun reportContent(reportData: Any?, callback: (Any?) -> Unit, composer: Composer, changed: Int) =
        ComposeScreenHelpers.ReportContent(reportData as ReportContentState, callback, composer, changed)
}

object SharedUtils {
    /** CellRenderer's link rows' background: the colour in the cell's shape. */
    @JvmStatic
    fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = Backgrounds.background(modifier, color, shape)

    /** CellRenderer kind 1: a report filter cell. */
    @JvmStatic
    fun ItemRow(cell: ReportCell, onItemClick: Function1<Any?, *>, composer: ComposerRuntime, changed: Int) = CellRendererKit.itemRow(cell, onItemClick, composer.composer)

    @JvmStatic
    fun instrumentsContent(list: List<*>, callback: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.drawWith { LazyColumn { items(list) { Text(it.toString()) } } }

    /** The filter chips: one per option, a tap hands the option on. */
    @JvmStatic
    fun chipSelector(modifier: Modifier?, options: List<Any?>, onSelected: (Any?) -> Unit, scrollable: Boolean, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.drawWith {
            Row((modifier ?: Modifier).horizontalScroll(rememberScrollState())) {
                options.forEach { option -> FilterChip(false, { onSelected(option) }, { Text(option.toString()) }) }
            }
        }

    @JvmStatic
    fun listOfStrings(items: Array<String>): List<String> = items.toList()

    /** The same list under the name DispatchingFunction's tabs preview calls. */
    @JvmStatic
    fun listOf(items: Array<String>): List<String> = listOfStrings(items)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = Backgrounds.background(modifier, color, shape)
}

object MarketingMenuContent {
    @JvmStatic
    fun selectionBar(modifier: Modifier?, onClick: () -> Unit, selection: Any?, composer: Composer, changed: Int) =
        composer.drawWith { TextButton(onClick, modifier ?: Modifier) { Text(selection.toString()) } }
}

object ActionDispatcher {
    /** A composable of a modifier alone (DispatchFunction kind 1's restart): a box of it (a guess: the body is nowhere; its plainest form). */
    @JvmStatic
    fun dispatch(modifier: Modifier, composer: Composer, changed: Int) = composer.drawWith { Box(modifier) }

    /** Tabs over a pager: the page's content gets the page index. */
    @JvmStatic
    fun tabbedPager(modifier: Modifier?, selectedTab: Int, titles: List<String>, page: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.drawWith {
            val state = rememberPagerState(selectedTab) { titles.size }
            val scope = rememberCoroutineScope()
            Column(modifier ?: Modifier) {
                // A tab's tap turns the pager to its page.
                TabRow(state.currentPage) { titles.forEachIndexed { index, title -> Tab(state.currentPage == index, { scope.launch { state.scrollToPage(index) } }, text = { Text(title) }) } }
                HorizontalPager(state) { index -> (page as ComposableLambda).invoke(index, currentComposer, 0) }
            }
        }
}

object ComposerEmpty {
    @JvmStatic
    fun indexedRow(index: Int, stateHolder: State<Any?>, callback: (Any?) -> Unit, composer: Composer, changed: Int) = composer.drawWith { Text(index.toString()) }

    /**
     * The payment history's page [index]: 0 the ticket statuses, a row a ticket (its month, sum and
     * status), 1 the payouts, one cell a month (its date and profit; a tap opens or closes its figures).
     */
    @JvmStatic
    fun paymentRow(index: Int, state: PaymentHistoryUiState, callback: (Any?) -> Unit, composer: Composer, changed: Int) = composer.drawWith {
        val content: Any = if (index == 0) state.contentStatusUiState else state.contentPaymentUiState
        when (content) {
            is DataPayment -> ComposeSectionSimple.render(content.list, callback, currentComposer, 0)
            // Each ticket's row by the first commit's ticket list item (SlotContentRenderer kind 0).
            is DataStatus -> LazyColumn(Modifier.fillMaxSize()) {
                val row = SlotContentRenderer(content.list, 0)
                items(content.list.size) { row(this, it, currentComposer, 0) }
            }
            is ContentPaymentError -> Text(content.message, Modifier.padding(16.dp))
            is PlaceholderStatus -> Text(content.message, Modifier.padding(16.dp))
            else -> Text(stringResource(R.string.empty_report_title_and_please_wait), Modifier.padding(16.dp))
        }
    }
}

object ItemRows {
    /** The sites' tab content (ComposeContentLambda case 9): the first commit's pager page of the selected tab. */
    @JvmStatic
    fun indexedItem(index: Int, stateHolder: State<Any?>, callback: (Any?) -> Unit, composer: Composer, changed: Int) =
        FilterScreenHelpers.PagerScreen(index, stateHolder as State<(Any?) -> Unit>, ScreenCallback(callback), composer, changed)
}

object DefaultValueStackSource {
    @JvmStatic
    fun stateContent(changed: Int, composer: Composer, stateHolder: State<Any?>, callback: (Any?) -> Unit) = composer.drawWith { Text(stateHolder.value.toString()) }
}

object ReportSettings {
    @JvmStatic
    fun statusText(text: String, composer: Composer, changed: Int) = composer.drawWith { Text(text, Modifier.padding(16.dp)) }

    @JvmStatic
    fun promoList(changed: Int, composer: Composer, stateHolder: State<Any?>, callback: (Any?) -> Unit) =
        composer.drawWith { LazyColumn { items((stateHolder.value as PromoCodesUiState).promoCodes) { Text(it.toString()) } } }
}

/** The yes/no sheet (YesNoSheetUi.kt) under the name the route renderer calls, and the lists of cases 17 and 18. */
object ComposeNodeFactory {
    /** Updater.set on the node being composed (ComposeUtils2's inlined layouts). */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: NodeSetter) = LayoutNodeHelpers.set(composer, value, setter.setter)

    /** Updater.init on the node being composed. */
    @JvmStatic
    fun init(composer: Composer, init: NodeInitializer) = LayoutNodeHelpers.applyInit(composer, init.init)

    /** The same Updater.init under the name DispatchingFunction's columns call. */
    @JvmStatic
    fun setNoValue(composer: Composer, init: NodeInitializer) = init(composer, init)

    /** Updater.update on the node being composed: runs on every composition, not only the first. */
    @JvmStatic
    fun update(composer: Composer, update: NodeInitializer) = composer.apply<Unit, Any?>(Unit) { (update.init.init as (Any?) -> Unit)(this) }

    /** Updater.set with the node's setter (RegistrationActionLambda's inlined column; NodeUpdater.set). */
    @JvmStatic
    fun update(composer: Composer, value: Any?, setter: Function2<*, *, *>) = NodeUpdater.set(composer, value, setter)

    /** Updater.init with the node's applier (RegistrationActionLambda's inlined column; NodeUpdater.init). */
    @JvmStatic
    fun init(composer: Composer, block: Function1<*, *>) = NodeUpdater.init(composer, block)

    /** A progress bar on the modifier (RegistrationActionLambda case 16; RegistrationCapturedViews.progress). */
    @JvmStatic
    fun renderProgress(modifier: androidx.compose.ui.Modifier, params: ProgressParams, composer: Composer, changed: Int) = RegistrationCapturedViews.progress(modifier, params, composer, changed)

    @JvmStatic
    @Composable
    fun yesNoSheet(state: YesNoUiState, onAction: (ConfirmationAction) -> Unit) = unnamed.yesNoSheet(state, onAction)

    @JvmStatic
    fun listContent(changed: Int, composer: Composer, stateHolder: State<Any?>, callback: (Any?) -> Unit) = composer.drawWith { Text(stateHolder.value.toString()) }

    @JvmStatic
    fun footerContent(modifier: Modifier, stateHolder: State<Any?>, callback: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.drawWith { Text(stateHolder.value.toString(), modifier) }
}
