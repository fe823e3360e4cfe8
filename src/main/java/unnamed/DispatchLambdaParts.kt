package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.profile.impl.domain.model.ChangePasswordState

// DispatchLambda's gaps: its app cases' names, pointed at the library or at the build's
// own classes, else written from the callers. Its library cases went to the left-out
// DispatchLambdaLibrary.kt.

/** Compose's slot-table sentinel, Composer.Empty, under this name too (AutoSizeTextParts's holder). */
typealias ComposerSentinels = ComposerSlots

/** Compose runtime's composable lambda (what ComposableLambdaImpl, internal, implements). */
typealias ComposableLambda3 = ComposableLambda

/** The modifier under the decompiler's name (ScrollableSupport, MultiCaseLambda and the cells pass it). */
typealias EventSink3 = Modifier

// ---- cases 1 and 25: a text field decorator's restart lambda (receiver.Decoration(innerTextField)).

/** TextFieldDecorator.Decoration under the restart lambda's name: the decoration around the inner field. */
@Suppress("UNCHECKED_CAST")
fun TextFieldDecorator.Content(innerTextField: ComposableLambda, composer: Composer, changed: Int) =
    composer.drawWith { Decoration(innerTextField as @Composable () -> Unit) }

// ---- case 5: the change-password error (PasswordChangeViewModel).

internal val PasswordChangeViewModel.stringProvider: ResourceProvider3
    get() = resourceProvider

internal fun PasswordChangeViewModel.sendEvent(event: Any) = postSideEffect(event)

/**
 * The first commit's ComposeLambdaDispatcher case 6 (kind 6), the state update for a validation
 * error: each password field gets ERROR (the repeated one MISMATCH) when the server's error map
 * names the PASSWORD field, else CORRECT; the built ComposeLambdaDispatcher runs it.
 */
@Suppress("UNCHECKED_CAST")
internal fun ComposeLambdaDispatcher(error: Throwable, kind: Int): StateUpdateScope.(ChangePasswordScreenState) -> ChangePasswordScreenState =
    ComposeLambdaDispatcher(error as Any, kind) as StateUpdateScope.(ChangePasswordScreenState) -> ChangePasswordScreenState

// ---- case 6: a report filter cell in the cell list (CellRenderer kind 1).

/**
 * A report filter cell drawn as a chip of its title, as the report screens draw theirs; a tap hands
 * the cell's action to onClick (a guess: the report screens turn cellAction into their event).
 */
@Suppress("UNCHECKED_CAST")
fun ItemRow(cell: ReportCell, onClick: Function1<*, *>, composer: Composer, changed: Int) = composer.drawWith {
    AssistChip(onClick = { (onClick as (Any?) -> Unit)(cell.cellAction) }, label = { Text(cell.title) })
}

// ---- case 8: a commission structure card (ProfileScreens' commissionStructureCard).

@Suppress("UNCHECKED_CAST")
fun KeyEventUtils.CommissionStructure(model: CommissionStructureUiModel, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    composer.drawWith { commissionStructureCard(model, onClick as (CommissionStructureAction) -> Unit) }

// ---- cases 11 and 12: the dashboard's state updates (DashboardViewModel).

/** The dashboard's chosen currency and period. */
val DashboardState.currencyState: DashboardSelection
    get() = filters

/** The saved state keeps the chosen period beside the currency. */
val DashboardSelection.extra
    get() = period

/** A currency's code is its name (the dashboard's sums are shown with it). */
val Currency.code: String
    get() = name

typealias CurrencyInfo = Currency

/** The view model's saved-state handle, as its state updates get it. */
val DashboardViewModel.stateHandle: SavedStateHandle
    get() = effectHandler.savedStateHandle!!

/** SavedStateHandle.set with the value first and the key second, as the first commit calls it. */
fun SavedStateHandle.set(value: Any?, key: String) = set(key, value)

/**
 * DispatchLambda case 11 as the state update DashboardViewModel.launchAction hands to updateState:
 * the reducer's state, whose currency and period are kept under PARCELABLE_STATE.
 */
@Suppress("UNCHECKED_CAST")
fun dashboardReducerCase(kind: Int, reducer: (DashboardState) -> DashboardState, viewModel: DashboardViewModel): StateUpdateScope.(DashboardState) -> DashboardState =
    DispatchLambda(kind, reducer, viewModel) as StateUpdateScope.(DashboardState) -> DashboardState

/** The dashboard's five account sums (available, yesterday, 30 days, current month, total) as numbers. */
class StatisticsAmounts(
    val firstAmount: Double,
    val secondAmount: Double,
    val thirdAmount: Double,
    val fourthAmount: Double,
    val fifthAmount: Double,
)

/** The five sums as shown. */
typealias FormattedStatistics = DashboardMetrics

val MoneyFormatter.numberFormat: java.text.NumberFormat
    get() = java.text.NumberFormat.getNumberInstance(java.util.Locale.US)

/** The symbol a sum is shown with: the currency's code (dashboardLoadTask shows the name). */
fun MoneyFormatter.currencySymbol(code: String): String = code

/**
 * DashboardState's copy in the compiled form (state, the six fields, the default mask): a null
 * field keeps the state's; the two plain fields are kept where the mask's bits 0 and 1 say so.
 */
fun DashboardState.Companion.copyWith(
    state: DashboardState,
    currentReportsFragmentRow: Int,
    isNetworkOnboardingState: Boolean,
    profileHeader: ProfileHeaderState?,
    winData: DashboardMetrics?,
    summary: DashboardTotals?,
    filters: DashboardSelection?,
    mask: Int,
): DashboardState = state.copy(
    currentReportsFragmentRow = if (mask and 1 != 0) state.currentReportsFragmentRow else currentReportsFragmentRow,
    isNetworkOnboardingState = if (mask and 2 != 0) state.isNetworkOnboardingState else isNetworkOnboardingState,
    profileHeader = profileHeader ?: state.profileHeader,
    winData = winData ?: state.winData,
    summary = summary ?: state.summary,
    filters = filters ?: state.filters,
)

// ---- case 22: the add-site form's state restored from the saved state.

val LanguageListingModel.name: String
    get() = language

val LanguageListingModel.id: Long
    get() = languageId

/** The add-site form as case 22 builds it from the saved state and the given category and language. */
data class SiteFormState(
    val isLoading: Boolean,
    val site: String,
    val siteCategory: String,
    val siteCategoryId: Long,
    val language: String,
    val languageId: Long,
    val createSitesEnabled: Boolean,
    val hasCategory: Boolean,
    val hasLanguage: Boolean,
    val errorText: String, // (a guess: the tenth field, "" at the start, is the form's error text)
) {
    companion object {
        /**
         * copy with the mask's fields kept (bit n the n-th field; ComposeLambdaDispatcher cases 28
         * and 29, the language and the site category chosen); hasCategory and hasLanguage are
         * always kept (the case passes no value for them).
         */
        @JvmStatic
        fun copy(
            state: SiteFormState, isLoading: Boolean, site: String?, siteCategory: String?, siteCategoryId: Long, language: String?,
            languageId: Long, createSitesEnabled: Boolean, errorText: String?, mask: Int,
        ): SiteFormState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            site = if (mask and 2 != 0) state.site else site!!,
            siteCategory = if (mask and 4 != 0) state.siteCategory else siteCategory!!,
            siteCategoryId = if (mask and 8 != 0) state.siteCategoryId else siteCategoryId,
            language = if (mask and 16 != 0) state.language else language!!,
            languageId = if (mask and 32 != 0) state.languageId else languageId,
            createSitesEnabled = if (mask and 64 != 0) state.createSitesEnabled else createSitesEnabled,
            errorText = if (mask and 512 != 0) state.errorText else errorText!!,
        )
    }
}

object Loggerto {
    /** The saved state's value under key, else the default. */
    @JvmStatic
    fun getOrDefault(scope: StateUpdateScope, default: Any?, key: String): Any? =
        scope.savedStateHandle?.get<Any?>(key) ?: default

    /**
     * A filter's row: its title and the period it holds ("start - end", as the report filter
     * cells show a period).
     */
    @JvmStatic
    fun FilterOptionItem(title: String, option: FilterOption, composer: Composer, changed: Int) = composer.drawWith {
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(option.startText() + " - " + option.endText(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

// ---- case 23: a menu cell's middle section.

object MenuCellSections {
    /** The section's title with its second line and caption under it, when it has them. */
    @JvmStatic
    fun MenuMiddleContent(modifier: Modifier, section: MenuMiddleSection, composer: Composer, changed: Int) = composer.drawWith {
        Column(modifier) {
            Text(section.text, style = MaterialTheme.typography.bodyLarge)
            section.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            section.caption?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

// ---- case 26: the marketing menu (MarketingMenuUi's marketingMenuContent).

object MarketingMenuScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MarketingMenuContent(state: MarketingState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        composer.drawWith { marketingMenuContent(state, onAction as (OnMarketingItemClicked) -> Unit) }
}

// ---- cases 28 and the last: the promo material header and list (CoroutineLauncher's, whose restart
// lambdas the first commit builds as ListRestart(state, onAction, changed, 28 and 29)).

@Suppress("UNCHECKED_CAST")
fun ComposeUiHelpers.PromoMaterialHeader(state: PromoMaterialsUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    CoroutineLauncher.promoMaterialsHeader(state, onAction as (Any?) -> Unit, composer, changed)

@Suppress("UNCHECKED_CAST")
fun ComposeUiHelpers.SearchField(state: PromoListState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    CoroutineLauncher.promoMaterialsList(state, onAction as (Any?) -> Unit, composer, changed)

// ---- cases 4, 10 and 16: ui kit pieces whose models nothing in the tree shows.

/** A chip of the kit's chip list that can be chosen (CellRenderer kind 0's SelectableChipItem). (a guess: its text and whether it is chosen) */
interface ChipModel {
    val text: String
    val selected: Boolean
}

/** The chip; a tap hands the chip to onClick. */
@Suppress("UNCHECKED_CAST")
fun SelectableChip(chip: ChipModel, onClick: Function1<*, *>, composer: Composer, changed: Int) = composer.drawWith {
    FilterChip(selected = chip.selected, onClick = { (onClick as (Any?) -> Unit)(chip) }, label = { Text(chip.text) })
}

/** One option of a choice. (a guess: its text and whether it is chosen) */
interface OptionState {
    val text: String
    val selected: Boolean
}

/** The option as a radio row; a tap hands the option to onClick. */
@Suppress("UNCHECKED_CAST")
fun PaddingUtils.OptionRow(option: OptionState, onClick: Function1<*, *>, composer: Composer, changed: Int) = composer.drawWith {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = option.selected, onClick = { (onClick as (Any?) -> Unit)(option) })
        Text(option.text)
    }
}

/** A text field's value. (a guess: the text it holds) */
interface StringSource {
    val value: String
}

object StringSourceFields {
    /** The value in an outlined field; each edit goes to onValueChange. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StringSourceField(source: StringSource, onValueChange: Function1<*, *>, composer: Composer, changed: Int) = composer.drawWith {
        OutlinedTextField(value = source.value, onValueChange = onValueChange as (String) -> Unit)
    }
}
