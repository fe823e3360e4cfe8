package unnamed

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/*
 * The names the first commit's FilterBottomSheetViewModel.kt (the reports' filter sheet, MultiCaseFunctionParts
 * case 28) calls where the build holds the thing under another name or form. The view
 * model imports each under the name it calls: BaseViewModel = FilterSheetBaseViewModel, MultiCaseFunction
 * = filterSheetMultiCaseFunction, ResultKeyFilter = filterSheetResultKey, the pickers' answers by the names of their result
 * types (Currency = EmptyString, CalendarDialogResult = CalendarDateResult, the typealiases
 * below) and the extensions below by the members it reads on them.
 */

// ---- The BaseViewModel head

/**
 * BaseViewModel as the sheet's head calls it: the saved state, the first state, the mapper, the
 * dispatchers. The head's second and third type arguments are the decompiler's placeholders
 * (MultiCaseFunction<*>); the sheet's ui state is the screen's FilterSheetUiState (FilterScreen
 * casts its state to it) and its effects the FilterSheetMessage its error shows.
 */
internal abstract class FilterSheetBaseViewModel<State : Any, Ui, Effect>(
    stateHandle: SavedStateHandle?,
    initialState: () -> State,
    mapper: (State) -> FilterSheetUiState,
    dispatchers: AppDispatchers,
) : BaseViewModel<State, FilterSheetUiState, FilterSheetMessage>(stateHandle, initialState, mapper, dispatchers) {

    /** The built form (a change given the saved-state scope): the sheet changes its state by its own updateState. */
    @Deprecated("the sheet's own updateState { currentState -> ... }", level = DeprecationLevel.HIDDEN)
    final override fun updateState(update: StateUpdateScope.(State) -> State) = super.updateState(update)
}

/** The head's type arguments (placeholders, see FilterSheetBaseViewModel). */
@Suppress("unused")
internal typealias filterSheetMultiCaseFunction<T> = Any

/**
 * The merged one-argument function of that kind as the sheet's mapper: MultiCaseFunction case 2
 * (the sheet's state to FilterBottomSheetDialogUiState), its fields under the names the screen
 * reads them by.
 */
internal fun filterSheetMultiCaseFunction(kind: Int): (FilterBottomSheetDialogState) -> FilterSheetUiState {
    val mapper = MultiCaseFunction(kind)
    return { state -> (mapper(state) as FilterBottomSheetDialogUiState).filterSheetSheetUiState() }
}

private fun FilterBottomSheetDialogUiState.filterSheetSheetUiState() = FilterSheetUiState(
    currency = currency, source = site, subId = subId, periodStart = startDate, periodEnd = endDate,
    instrumentType = mediaType, regCountry = country, playerId = playerId, company = campaign,
    registrationDate = registrationDate, onlyNewPlayers = showOnlyNewPlayers,
    onlyWithoutDeposit = showOnlyPlayersWithoutDeposit, clearFilterButtonEnabled = clearFilterButtonEnabled,
)

// ---- The pickers' results

/**
 * The contract a picker sends its answer under, by the kind the sheet names: 0 the company
 * picker's, 1 the country picker's, the others as SubPartnersReportViewModelParts's sheetResultKey (8 media type, 14
 * site, else ResultKey: 2 currency, 10 period, 13 single input, 17 yes/no).
 */
internal fun filterSheetResultKey(key: String, kind: Int): KeyMatcher = when (kind) {
    0 -> CompanyResultKey(key)
    1 -> CountryResultKey(key)
    else -> sheetResultKey(key, kind)
}

/**
 * The calendar's answers under its contract as the sheet takes them: a cancelled dialog changes
 * nothing, so it is passed over.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Navigator.filterSheetResults(contract: ContractKey): Flow<T> =
    observe(contract).filter { it !is CancelledDateResult } as Flow<T>

/** The period picker's answer: the FilterOption it sends. */
internal typealias filterSheetPeriodResult = Parcelable

internal val filterSheetPeriodResult.filterSheetPeriod: FilterOption get() = this as FilterOption

/** The single input's answer (sub id, player id): the text typed. */
internal typealias filterSheetSingleInputResult = String

internal val filterSheetSingleInputResult.filterSheetText: String get() = this

/** The yes/no picker's answer. */
internal typealias filterSheetYesNoResult = Boolean

internal val filterSheetYesNoResult.filterSheetIsYes: Boolean get() = this

/** The country and company pickers' answer: the choice's id and name. */
internal typealias filterSheetListingResult = ListingChoice

/** The site and media type pickers' choice by the id the sheet keeps (it names it from the listings). */
internal val ListingChoice.filterSheetSelectedId: Long get() = id

/**
 * The calendar's answer as the filter keeps its registration date (the first commit read an epoch
 * day here): the chosen day as dd.MM.yyyy, "" once cleared.
 */
internal val CalendarDateResult.filterSheetEpochDay: String get() = registrationDate().orEmpty()

/** The player id as typed: a number, else none (-1). */
internal fun FilterBottomSheetDialogState.filterSheetCopy(playerId: String): FilterBottomSheetDialogState =
    copy(playerId = playerId.toIntOrNull() ?: -1)

/** The catalog's currencies as the currency picker answers them. */
internal val CatalogResult.filterSheetItems: List<EmptyString> get() = currencies.map { EmptyString(it.id, it.name) }

// ---- Read from outside

/** The sheet's navigator (a private constructor property), as SuspendTask's kind 5 reads it (imported there as navigator). */
internal val FilterBottomSheetViewModel.filterSheetNavigator: Navigator get() = navigatorOut
