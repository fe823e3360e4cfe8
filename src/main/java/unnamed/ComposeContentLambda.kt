/*
 * Renders one of twenty composable content blocks for several screens, chosen by the caseIndex
 * fixed at construction. Every invoke call gets a first argument, the Composer and the caller's
 * Int change flags; it emits UI and returns Unit, except two branches that return null for an
 * unlisted state. Each block reads the shared stateHolder, casts its value to that screen's state
 * type, and wraps the shared callback in remembered event handlers, so the same handler object
 * survives recompositions until the callback instance changes. Blocks either delegate to a screen
 * helper, emit an icon button, or emit a column layout node by hand and fill it with children. The
 * group, node and remember calls must stay balanced and keep the same order on every composition.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi

/** Composable content blocks of several screens; [caseIndex] selects which one is emitted. */
class ComposeContentLambda(stateHolder: State<Any?>, callback: (Any?) -> Unit, caseIndex: Int) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 through 19 each have their own block, and every other value,
     * negative ones included, falls to the last themes block. It never changes after construction,
     * so one instance always renders the same screen part.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Event sink shared by all blocks; every remembered handler below wraps it.
     * composer.changed(callback) is checked before each one, so passing a new callback instance
     * rebuilds those handlers on the next composition.
     */
    @JvmField
    val callback: (Any?) -> Unit

    /**
     * Observable screen state. Each block casts value to its own state type (LoaderState,
     * ChangePasswordUiState, PaymentHistoryUiState and others), so a holder with another value
     * type makes that cast throw ClassCastException. Reading value during composition subscribes
     * the block to later changes.
     */
    @JvmField
    val stateHolder: State<Any?>

    /**
     * Stores the three primary-constructor parameters in the public fields; the secondary
     * constructor at the end also ends up here.
     */
    init {
        this.caseIndex = caseIndex
        this.stateHolder = stateHolder
        this.callback = callback
    }

    /**
     * Emits the selected block. p1 is a scope, padding metrics or an Int index, depending on
     * caseIndex; p2 must be the Composer and p3 the Int change flags. Each branch casts all three
     * without checks. Each branch asks the composer whether it must run. If not, it calls
     * skipToGroupEnd, so the content emitted last time stays as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topArrangement = Arrangement.Top
        val modifier = ModifierRoot
        // Sentinel that rememberedValue returns for a slot that has nothing stored yet, which
        // happens on first composition. It is compared by identity to decide whether a value must
        // be built.
        val emptyMarker = Composer.Empty
        // Local copies of the fields, so one call uses the same references throughout every
        // branch.
        val callback = callback
        val stateHolder = stateHolder
        when (caseIndex) {
            0 -> {
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skip test for blocks that take a scope. The first argument is false only when
                // bit 0 is clear and bit 4 is set. For example, p3 = 16 gives 16 and 0x11 = 16, so
                // the composer may skip; p3 = 17 gives 17, which forces execution.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An empty item list shows the shared wait message instead of an empty list.
                    if ((stateHolder.value as LoaderState).items.isEmpty()) {
                        // The two branches use distinct group keys, which keeps their slot-table
                        // groups apart. Switching between the empty and non-empty case then
                        // replaces the content instead of reusing the other branch's slots. Every
                        // startReplaceGroup is matched by endReplaceGroup before the branch is
                        // left.
                        composer.startReplaceGroup(-551962636)
                        AppUtilsKt.messageScreen(null, ResourceLoaders.stringResource(composer, R.string.empty_report_title_and_please_wait), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-551772327)
                        val fillModifier = SizeModifiers.fillMaxSize
                        // The item builder captures both stateHolder and callback, so it is
                        // rebuilt when either instance changes; otherwise the stored lambda is
                        // reused. The non-short-circuit or makes both changed calls run every
                        // time. Each call consumes its own slot, and skipping one would shift
                        // every later slot.
                        val invalid = composer.changed(stateHolder) or composer.changed(callback)
                        var itemsContent = composer.rememberedValue()
                        if (invalid || itemsContent === emptyMarker) {
                            itemsContent = LazyItemsContent(stateHolder, callback, 8)
                            composer.updateRememberedValue(itemsContent)
                        }
                        ScrollUtils.lazyColumn(fillModifier, null, null, null, null, null, false, null, itemsContent as (Any?) -> Unit, composer, 6, 510)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Change-password form: a scrollable card column holding three password fields and
                // a submit button, with paddingValues applied as insets.
                val paddingValues = p1 as ElementMetrics
                val composer = p2 as Composer
                var changedParams = p3 as Int
                // Bits 1 and 2 describe paddingValues. When the caller left both clear, the
                // composer compares paddingValues with its stored value and records 4 if it
                // changed or 2 if it did not.
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4. Example: p3 = 16 with unchanged padding gives 16 or
                // 2 = 18, and 18 and 0x13 = 18, so the composer may skip. Changed padding gives
                // 20, which masks to 16, so the form runs.
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    // The modifier chain is built from the innermost call out: vertical scroll
                    // with a remembered scroll state, the insets, then full width. The card
                    // styling below wraps this chain, so the whole card moves with the scroll.
                    val scrolledModifier = SizeModifiers.fillMaxWidth((SettingsContent.verticalScroll(modifier, SettingsContent.rememberScroll(composer))).padding(paddingValues), 1.0f)
                    // Screen padding, then a rounded, surface-colored background with radius 16,
                    // then 16 of inner padding. One padding sits before the background and one
                    // after it, so swapping them changes where the background is drawn relative to
                    // the spacing.
                    val cardModifier = PaddingModifiers.padding(
                        Backgrounds.background(
                            PaddingModifiers.padding(scrolledModifier, AppDimens.current(composer).screenPadding, 16.0f),
                            (composer.consume(ResourcesHolder.localColors) as ThemeColors).surface,
                            CornerShapes.rounded(16.0f)
                        ),
                        16.0f
                    )
                    // Column measure policy that places 12 between children and aligns them to the
                    // start.
                    val measurePolicy = ColumnPolicies.column(SpacedArrangement(12.0f, true, DefaultSpacingAlignment()), Alignment.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node is opened, then written into it by the setters below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = NodeSetters.constructor
                    // Emits the column layout node
                    composer.startReusableNode()
                    // When inserting (first composition or a new position), a node is created from
                    // the factory. Otherwise the existing node at this position is reused, and
                    // only the setters update it. Either call must come right after
                    // startReusableNode and before any setter.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    // The key-hash applier runs after the key hash is set and before the modifier.
                    // The column blocks of branch 1, branch 10, branch 18 and the fallback all use
                    // this setter order.
                    NodeUpdater.apply(composer, NodeSetters.keyHashApplier)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)

                    // The old-password field's semantics block captures nothing from this scope.
                    // It is therefore remembered without keys: built once, then reused on every
                    // later composition.
                    var oldSemantics = composer.rememberedValue()
                    if (oldSemantics === emptyMarker) {
                        oldSemantics = SemanticsBlocks(10)
                        composer.updateRememberedValue(oldSemantics)
                    }
                    val oldFieldModifier = SemanticsModifiers.withSemantics(modifier, oldSemantics as (Any?) -> Unit)
                    // Each field reads stateHolder.value anew. Every read happens during
                    // composition, so each one registers this block for recomposition when the
                    // state changes.
                    val oldText = (stateHolder.value as ChangePasswordUiState).oldPassword.text
                    val oldLabel = ResourceLoaders.stringResource(composer, R.string.change_password_old)
                    // The field is masked while its password is not visible: isVisible true gives
                    // oldMasked false.
                    val oldMasked = !(stateHolder.value as ChangePasswordUiState).oldPassword.isVisible
                    val oldError = (stateHolder.value as ChangePasswordUiState).oldPassword.error
                    // Any error text that isn't blank sets the error flag. An empty or
                    // whitespace-only error counts as none; any other text both flags the field
                    // and is shown as its error.
                    val oldHasError = !(stateHolder.value as ChangePasswordUiState).oldPassword.error.isBlank()
                    // Each handler below is remembered in its own slot, and slots are matched by
                    // position. Adding, removing or reordering any rememberedValue or changed call
                    // between compositions hands later calls the wrong stored value.
                    val oldChangeInvalid = composer.changed(callback)
                    var onOldChange = composer.rememberedValue()
                    if (oldChangeInvalid || onOldChange === emptyMarker) {
                        // The value-change handler and the visibility-toggle handler both wrap
                        // callback; they differ only in the selector passed to
                        // PasswordFieldCallbacks. Both are rebuilt only when callback changes.
                        onOldChange = PasswordFieldCallbacks(6, callback)
                        composer.updateRememberedValue(onOldChange)
                    }
                    val onOldValueChange = onOldChange as (Any?) -> Unit
                    val oldToggleInvalid = composer.changed(callback)
                    var onOldToggle = composer.rememberedValue()
                    if (oldToggleInvalid || onOldToggle === emptyMarker) {
                        onOldToggle = PasswordFieldCallbacks(1, callback)
                        composer.updateRememberedValue(onOldToggle)
                    }
                    FormTextFields.textField(oldFieldModifier, oldText, onOldValueChange, false, oldHasError, oldLabel, oldError, null, null, null, onOldToggle as (Any?) -> Unit, oldMasked, null, composer, 0, 26504)

                    // Second no-key semantics block, remembered once, for the new-password field.
                    var newSemantics = composer.rememberedValue()
                    if (newSemantics === emptyMarker) {
                        newSemantics = SemanticsBlocks(9)
                        composer.updateRememberedValue(newSemantics)
                    }
                    val newFieldModifier = SemanticsModifiers.withSemantics(modifier, newSemantics as (Any?) -> Unit)
                    // The new-password and repeat fields follow the old field's pattern: text,
                    // label, mask flag, error flag and two handlers, each field with its own
                    // selector pair for PasswordFieldCallbacks.
                    val newText = (stateHolder.value as ChangePasswordUiState).newPassword.text
                    val newLabel = ResourceLoaders.stringResource(composer, R.string.change_password_new)
                    val newMasked = !(stateHolder.value as ChangePasswordUiState).newPassword.isVisible
                    val newError = (stateHolder.value as ChangePasswordUiState).newPassword.error
                    val newHasError = !(stateHolder.value as ChangePasswordUiState).newPassword.error.isBlank()
                    val newChangeInvalid = composer.changed(callback)
                    var onNewChange = composer.rememberedValue()
                    if (newChangeInvalid || onNewChange === emptyMarker) {
                        onNewChange = PasswordFieldCallbacks(2, callback)
                        composer.updateRememberedValue(onNewChange)
                    }
                    val onNewValueChange = onNewChange as (Any?) -> Unit
                    val newToggleInvalid = composer.changed(callback)
                    var onNewToggle = composer.rememberedValue()
                    if (newToggleInvalid || onNewToggle === emptyMarker) {
                        onNewToggle = PasswordFieldCallbacks(3, callback)
                        composer.updateRememberedValue(onNewToggle)
                    }
                    FormTextFields.textField(newFieldModifier, newText, onNewValueChange, false, newHasError, newLabel, newError, null, null, null, onNewToggle as (Any?) -> Unit, newMasked, null, composer, 0, 26504)

                    // Unlike the other two, the repeat field gets no semantics modifier and passes
                    // null as its modifier.
                    val repeatText = (stateHolder.value as ChangePasswordUiState).repeatPassword.text
                    val repeatLabel = ResourceLoaders.stringResource(composer, R.string.change_password_repeat)
                    val repeatMasked = !(stateHolder.value as ChangePasswordUiState).repeatPassword.isVisible
                    val repeatError = (stateHolder.value as ChangePasswordUiState).repeatPassword.error
                    val repeatHasError = !(stateHolder.value as ChangePasswordUiState).repeatPassword.error.isBlank()
                    val repeatChangeInvalid = composer.changed(callback)
                    var onRepeatChange = composer.rememberedValue()
                    if (repeatChangeInvalid || onRepeatChange === emptyMarker) {
                        onRepeatChange = PasswordFieldCallbacks(4, callback)
                        composer.updateRememberedValue(onRepeatChange)
                    }
                    val onRepeatValueChange = onRepeatChange as (Any?) -> Unit
                    val repeatToggleInvalid = composer.changed(callback)
                    var onRepeatToggle = composer.rememberedValue()
                    if (repeatToggleInvalid || onRepeatToggle === emptyMarker) {
                        onRepeatToggle = PasswordFieldCallbacks(5, callback)
                        composer.updateRememberedValue(onRepeatToggle)
                    }
                    FormTextFields.textField(null, repeatText, onRepeatValueChange, false, repeatHasError, repeatLabel, repeatError, null, null, null, onRepeatToggle as (Any?) -> Unit, repeatMasked, null, composer, 0, 26505)

                    // The button is enabled only while the state reports canSubmit. Its click
                    // handler wraps callback through ActionCallbacks and is rebuilt when callback
                    // changes.
                    val canSubmit = (stateHolder.value as ChangePasswordUiState).canSubmit
                    val submitInvalid = composer.changed(callback)
                    var onSubmit = composer.rememberedValue()
                    if (submitInvalid || onSubmit === emptyMarker) {
                        onSubmit = ActionCallbacks(8, callback)
                        composer.updateRememberedValue(onSubmit)
                    }
                    // The button content is a keyed composable lambda that renders
                    // StateContentBlocks branch 0 from stateHolder; the requirement string is
                    // passed alongside.
                    FontHelpers.actionButton(
                        null,
                        canSubmit,
                        onSubmit as () -> Unit,
                        SettingsContent.composableLambda(-2004519733, StateContentBlocks(stateHolder, 0), composer),
                        ResourceLoaders.stringResource(composer, R.string.change_password_requirement),
                        composer,
                        3072,
                        1
                    )
                    // Closes the column opened by startReusableNode; every field and the button
                    // above were emitted inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Hands the whole block, holder and callback to
                // DefaultValueStackSource.stateContent.
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    DefaultValueStackSource.stateContent(0, composer, stateHolder, callback)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Top-bar action: an icon button whose click handler is remembered against
                // callback and whose icon comes from StateContentBlocks branch 1. Branches 7, 11,
                // 13, 16 and 19 repeat this shape with other handler types and StateContentBlocks
                // branches.
                val scope = p1 as ActionsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyMarker) {
                        onClick = ActionCallbacks(25, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeUiHelpers.iconButton(1572864, composer, null, null, null, onClick as () -> Unit, SettingsContent.composableLambda(1133524988, StateContentBlocks(stateHolder, 1), composer), false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Passes the report data of FullReportUiState and the callback straight to the
                // report renderer.
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiUtils.reportContent((stateHolder.value as FullReportUiState).reportData, callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Per-item block of a list; p1 is the item index.
                val index = p1 as Int
                val composer = p2 as Composer
                var changedParams = p3 as Int
                // Records the index's state as in the padding blocks: 4 when
                // composer.changed(index) reports a new index, 2 otherwise.
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (!composer.changed(index)) 2 else 4)
                }
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    // changedParams and 0xe forwards only bits 1 to 3, which hold the index's
                    // state, to the row. For example, 20 and 0xe = 4 tells the row that its index
                    // changed.
                    ComposerEmpty.indexedRow(index, stateHolder, callback, composer, changedParams and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Three instrument states render content: a list, a placeholder with its own
                    // message, or the wait message for EmptyReportState. Each gets its own group
                    // key.
                    val state = (stateHolder.value as MarketingInstrumentsUiState).instrumentsState
                    if (state is ItemListData) {
                        composer.startReplaceGroup(-483616563)
                        SharedUtils.instrumentsContent(state.list, callback, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state is Placeholder) {
                        composer.startReplaceGroup(-483609130)
                        AppUtilsKt.messageScreen(null, state.message, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any other state opens and closes an empty group, calls
                        // BranchErrors.unmatched() and returns null without showing anything.
                        if (state != EmptyReportState) {
                            composer.startReplaceGroup(-483620040)
                            composer.endReplaceGroup()
                            BranchErrors.unmatched()
                            return null
                        }
                        composer.startReplaceGroup(-2106857791)
                        AppUtilsKt.messageScreen(null, ResourceLoaders.stringResource(composer, R.string.empty_report_title_and_please_wait), composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Same icon-button shape as branch 3, using a ClickHandlers handler and
                // StateContentBlocks branch 2.
                val scope = p1 as ActionsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyMarker) {
                        onClick = ClickHandlers(11, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeUiHelpers.iconButton(1572864, composer, null, null, null, onClick as () -> Unit, SettingsContent.composableLambda(-2115945515, StateContentBlocks(stateHolder, 2), composer), false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // hasError is checked first, so a state that has an error and a non-empty list
                    // still shows only the loading-error text. With no error, a non-empty list
                    // shows promoList and an empty one shows the no-codes text.
                    if ((stateHolder.value as PromoCodesUiState).hasError) {
                        composer.startReplaceGroup(1857818688)
                        ReportSettings.statusText(ResourceLoaders.stringResource(composer, R.string.marketing_error_loading), composer, 0)
                        composer.endReplaceGroup()
                    } else if (!(stateHolder.value as PromoCodesUiState).promoCodes.isEmpty()) {
                        composer.startReplaceGroup(1757934961)
                        ReportSettings.promoList(0, composer, stateHolder, callback)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1758140367)
                        ReportSettings.statusText(ResourceLoaders.stringResource(composer, R.string.marketing_promo_code_empty), composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Same per-index pattern as branch 5, rendering through ItemRows.indexedItem.
                val index = p1 as Int
                val composer = p2 as Composer
                var changedParams = p3 as Int
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (!composer.changed(index)) 2 else 4)
                }
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    ItemRows.indexedItem(index, stateHolder, callback, composer, changedParams and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Payment-history screen: a column holding filter chips, a selection bar and a
                // two-tab pager, padded by paddingValues.
                val paddingValues = p1 as ElementMetrics
                val composer = p2 as Composer
                var changedParams = p3 as Int
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    // A surface-colored rectangle background comes before the insets in the chain,
                    // and the column uses top arrangement with start alignment.
                    val contentModifier = (Backgrounds.background(modifier, (composer.consume(ResourcesHolder.localColors) as ThemeColors).surface, ModifierHelpers.rectangle)).padding(paddingValues)
                    val measurePolicy = ColumnPolicies.column(topArrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, contentModifier)
                    val factory = NodeSetters.constructor
                    // Emits the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.apply(composer, NodeSetters.keyHashApplier)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The filter chips take the current options; the selection handler wraps
                    // callback through SelectionHandlers and is rebuilt when callback changes.
                    val filterOptions = (stateHolder.value as PaymentHistoryUiState).filterOptions
                    val filterInvalid = composer.changed(callback)
                    var onFilterSelected = composer.rememberedValue()
                    if (filterInvalid || onFilterSelected === emptyMarker) {
                        onFilterSelected = SelectionHandlers(11, callback)
                        composer.updateRememberedValue(onFilterSelected)
                    }
                    SharedUtils.chipSelector(null, filterOptions, onFilterSelected as (Any?) -> Unit, false, null, composer, 0, 25)
                    // The selection bar shows the current selection and sends its clicks through a
                    // ClickHandlers wrapper around callback.
                    val selection = (stateHolder.value as PaymentHistoryUiState).selection
                    val selectionInvalid = composer.changed(callback)
                    var onSelectionClick = composer.rememberedValue()
                    if (selectionInvalid || onSelectionClick === emptyMarker) {
                        onSelectionClick = ClickHandlers(26, callback)
                        composer.updateRememberedValue(onSelectionClick)
                    }
                    MarketingMenuContent.selectionBar(null, onSelectionClick as () -> Unit, selection, composer, 0)
                    // Tab titles come from two string resources in this order, and the selected
                    // tab index comes from the state. The page content is a new
                    // ComposeContentLambda on branch 12 with the same holder and callback, so
                    // branch 12 renders it and treats its Int argument as the index.
                    ActionDispatcher.tabbedPager(
                        null,
                        (stateHolder.value as PaymentHistoryUiState).selectedTabIndex,
                        SharedUtils.listOfStrings(
                            arrayOf(
                                ResourceLoaders.stringResource(composer, R.string.payment_history_ticket_status),
                                ResourceLoaders.stringResource(composer, R.string.payment_history)
                            )
                        ),
                        SettingsContent.composableLambda(-1108500864, ComposeContentLambda(stateHolder, callback, 12), composer),
                        composer,
                        3072,
                        1
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Same icon-button shape, using ClickHandlers selector 27 and StateContentBlocks
                // branch 3.
                val scope = p1 as ActionsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyMarker) {
                        onClick = ClickHandlers(27, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeUiHelpers.iconButton(1572864, composer, null, null, null, onClick as () -> Unit, SettingsContent.composableLambda(2019742181, StateContentBlocks(stateHolder, 3), composer), false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                var changedParams = p3 as Int
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (!composer.changed(index)) 2 else 4)
                }
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    // Unlike branches 5 and 9, the row receives the unwrapped
                    // PaymentHistoryUiState instead of the holder, so it gets the value read at
                    // the moment this block runs.
                    ComposerEmpty.paymentRow(index, stateHolder.value as PaymentHistoryUiState, callback, composer, changedParams and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Same icon-button shape, using a CloseActions handler and StateContentBlocks
                // branch 4.
                val scope = p1 as ActionsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyMarker) {
                        onClick = CloseActions(4, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeUiHelpers.iconButton(1572864, composer, null, null, null, onClick as () -> Unit, SettingsContent.composableLambda(1017632815, StateContentBlocks(stateHolder, 4), composer), false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An ErrorState shows its data through loadedContent, a LoadingState shows its
                    // own message, and an EmptyState shows the wait message; each has its own
                    // group key.
                    val state = (stateHolder.value as SettingsState).screenState
                    if (state is ErrorState) {
                        composer.startReplaceGroup(-268285228)
                        SettingsContent.loadedContent(state.data, callback, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state is LoadingState) {
                        composer.startReplaceGroup(-268277899)
                        AppUtilsKt.messageScreen(null, state.message, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any other screen state opens and closes an empty group, calls
                        // BranchErrors.unmatched() and returns null.
                        if (state !is EmptyState) {
                            composer.startReplaceGroup(-268288383)
                            composer.endReplaceGroup()
                            BranchErrors.unmatched()
                            return null
                        }
                        composer.startReplaceGroup(273435138)
                        AppUtilsKt.messageScreen(null, ResourceLoaders.stringResource(composer, R.string.empty_report_title_and_please_wait), composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Hands the title data of MarketingTitleState and the callback to the title
                    // renderer.
                    ComposeUiHelpers.titleContent((stateHolder.value as MarketingTitleState).titleData, callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Same icon-button shape, using NavigationActions selector 2 and
                // StateContentBlocks branch 6.
                val scope = p1 as ActionsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyMarker) {
                        onClick = NavigationActions(2, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeUiHelpers.iconButton(1572864, composer, null, null, null, onClick as () -> Unit, SettingsContent.composableLambda(-2030060139, StateContentBlocks(stateHolder, 6), composer), false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val scope = p1 as SharedScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Hands the block to ComposeNodeFactory.listContent with the holder and
                    // callback.
                    ComposeNodeFactory.listContent(0, composer, stateHolder, callback)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Content screen: the same column layout as branch 10, but it holds chips, a
                // selection bar and a footer instead of a pager.
                val paddingValues = p1 as ElementMetrics
                val composer = p2 as Composer
                var changedParams = p3 as Int
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    val surfaceColor = (composer.consume(ResourcesHolder.localColors) as ThemeColors).surface
                    val rectangle = ModifierHelpers.rectangle
                    val root = ModifierRoot
                    // Here the background goes through SharedUtils.background instead of
                    // Backgrounds.background, and then the insets are applied.
                    val contentModifier = SharedUtils.background(root, surfaceColor, rectangle).padding(paddingValues)
                    val measurePolicy = ColumnPolicies.column(topArrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, contentModifier)
                    val factory = NodeSetters.constructor
                    // Emits the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.apply(composer, NodeSetters.keyHashApplier)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val filterOptions = (stateHolder.value as ContentState).filterOptions
                    val filterInvalid = composer.changed(callback)
                    var onFilterSelected = composer.rememberedValue()
                    if (filterInvalid || onFilterSelected === emptyMarker) {
                        // The chip handler wraps callback through FilterHandlers and is rebuilt
                        // only when callback changes.
                        onFilterSelected = FilterHandlers(2, callback)
                        composer.updateRememberedValue(onFilterSelected)
                    }
                    // Unlike branch 10, the chip row receives the root modifier instead of null.
                    SharedUtils.chipSelector(root, filterOptions, onFilterSelected as (Any?) -> Unit, false, null, composer, 6, 24)
                    val selection = (stateHolder.value as ContentState).selection
                    val selectionInvalid = composer.changed(callback)
                    var onSelectionClick = composer.rememberedValue()
                    if (selectionInvalid || onSelectionClick === emptyMarker) {
                        onSelectionClick = NavigationActions(1, callback)
                        composer.updateRememberedValue(onSelectionClick)
                    }
                    MarketingMenuContent.selectionBar(null, onSelectionClick as () -> Unit, selection, composer, 0)
                    // The footer receives a root modifier with 8 of padding on one side, plus the
                    // holder and callback.
                    ComposeNodeFactory.footerContent(PaddingModifiers.padding(root, 0.0f, 8.0f, 0.0f, 0.0f, 13), stateHolder, callback, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Same icon-button shape, using NavigationActions selector 5 and
                // StateContentBlocks branch 7.
                val scope = p1 as ActionsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyMarker) {
                        onClick = NavigationActions(5, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeUiHelpers.iconButton(1572864, composer, null, null, null, onClick as () -> Unit, SettingsContent.composableLambda(1944773197, StateContentBlocks(stateHolder, 7), composer), false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Fallback for every caseIndex outside 0 to 19: a themes section with a header and
                // a lazy list. It is padded by paddingValues, then 12 on one side, then the screen
                // padding.
                val paddingValues = p1 as ElementMetrics
                val composer = p2 as Composer
                var changedParams = p3 as Int
                if ((changedParams and 6) == 0) {
                    changedParams = changedParams or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changedParams and 0x13) != 18, changedParams and 1)) {
                    val paddedModifier = modifier.padding(paddingValues)
                    val sectionModifier = PaddingModifiers.padding(PaddingModifiers.padding(paddedModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), AppDimens.current(composer).screenPadding, 0.0f, 2)
                    val measurePolicy = ColumnPolicies.column(topArrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, sectionModifier)
                    val factory = NodeSetters.constructor
                    // Emits the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.apply(composer, NodeSetters.keyHashApplier)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    FontHelpers.sectionHeader(null, ResourceLoaders.stringResource(composer, R.string.themes_header), composer, 0, 1)
                    // Same builder rule as branch 0: rebuilt when stateHolder or callback changes,
                    // here with selector 10. The non-short-circuit or keeps both changed slots
                    // consumed.
                    val invalid = composer.changed(stateHolder) or composer.changed(callback)
                    var itemsContent = composer.rememberedValue()
                    if (invalid || itemsContent === emptyMarker) {
                        itemsContent = LazyItemsContent(stateHolder, callback, 10)
                        composer.updateRememberedValue(itemsContent)
                    }
                    ScrollUtils.lazyColumn(null, null, null, null, null, null, false, null, itemsContent as (Any?) -> Unit, composer, 0, 511)
                    // Closes the section column; the header and the lazy list were emitted inside
                    // it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the same object as the primary constructor, taking callback first. For example,
     * ComposeContentLambda(cb, holder, 3) and ComposeContentLambda(holder, cb, 3) end up with
     * equal fields. Both orders resolve because the types of their first parameters differ.
     */
    constructor(callback: (Any?) -> Unit, stateHolder: State<Any?>, caseIndex: Int) : this(stateHolder, callback, caseIndex)
}
