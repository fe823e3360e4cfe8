package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher

/*
 * The names the first commit's LanguageBottomSheetViewModel.kt (the listings' language sheet) and
 * MarketingSettingsViewModel.kt (the marketing defaults) call where the build holds the thing
 * under another name or form. Each view model imports these under the names it calls:
 * BaseViewModel = LanguageSheetBaseViewModel / MarketingSettingsBaseViewModel, fe4.y = viewModelDispatchers, AppDispatchers =
 * MarketingSettingsDispatchers (the marketing head's create), BottomSheetNavKey = languageSheetSheetResult, and the
 * models' members by the names read (id = languageSheetId, name = languageSheetName, selectedId = languageSheetSelectedId).
 */

// ---- LanguageBottomSheetViewModel

/**
 * BaseViewModel as the language sheet's head calls it, by its parameters' names: the saved state,
 * the first state, the mapper to the sheet as shown (LanguageUiState, which the screen casts its
 * state to) and the dispatchers. The head's second type argument names the sheet's actions only.
 */
internal abstract class LanguageSheetBaseViewModel<State : Any, Action, Effect : Any>(
    languageRepository: SavedStateHandle?,
    messageFlowMapper: (SavedStateHandle?) -> State,
    eventFlowMapper: (State) -> LanguageUiState,
    dispatcherProvider: AppDispatchers,
) : BaseViewModel<State, LanguageUiState, Effect>(languageRepository, messageFlowMapper, eventFlowMapper, dispatcherProvider)

/**
 * The first state from the saved state: MultiCaseFunction case 27 (nothing chosen (-1), no search,
 * no languages, no flags), built there as LanguageSelectionState, in the sheet's state.
 */
internal fun languageSheetInitialState(kind: Int): (SavedStateHandle?) -> LanguageBottomSheetState {
    val initial = MultiCaseFunction(kind)
    return { handle ->
        val state = initial(handle) as LanguageSelectionState
        LanguageBottomSheetState(
            state.selectedId, state.query,
            state.languages.filterIsInstance<LanguageListingModel>(), state.languageFlags.filterIsInstance<LanguageFlag>(),
        )
    }
}

/**
 * The sheet as shown: UiStateMapper case 6 (the entries whose name holds the search, "not
 * selected" for id -1, the choice marked, each entry's flag by its language id), given the
 * sheet's state as the case reads it (CurrencyListInput) and its cells as the screen reads them
 * (LanguageUiState's rows, and the flags' addresses on the server by the entry's id).
 * (a guess: a listing language has no second text, so the cells' subtitle is empty)
 */
internal fun languageSheetUiStateMapper(resources: ResourceProvider3, kind: Int): (LanguageBottomSheetState) -> LanguageUiState {
    val mapper = UiStateMapper(resources, kind)
    return { state ->
        val input = CurrencyListInput(
            items = state.languages.map { CurrencyListItem(it.languageId.toInt(), it.language, "") },
            defaultCurrency = state.query,
            selectedId = state.selectedLanguageId,
            flags = state.flags,
        )
        val shown = mapper(input) as CurrencyCellsUiState
        val flags = shown.currencyCell.mapNotNull { cell ->
            val path = cell.imageState?.path?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            cell.id to AppConfig.mainEndPoint.trimEnd('/') + path
        }.toMap()
        LanguageUiState(shown.currencyCell.map { ListingItem(it.id, it.text, it.isSelected) }, shown.searchField, flags)
    }
}

/** A view model's dispatchers (a static R8 put in fe4): the one its state is shared on, the one its work runs on. */
fun fe4.viewModelDispatchers(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher): AppDispatchers =
    AppDispatchers(stateDispatcher, launchDispatcher)

/** The sheet's answer: the choice under the route's contract. */
fun languageSheetSheetResult(requestKey: KeyMatcher, requestResult: Any?): NavigationResult =
    NavigationResult(contract = requestKey, value = requestResult)

/** A listing language's id and name, as the sheet and the marketing defaults read them. */
val LanguageListingModel.languageSheetId: Long get() = languageId

val LanguageListingModel.languageSheetName: String get() = language

// ---- MarketingSettingsViewModel

/**
 * BaseViewModel as the marketing defaults' head calls it (no type arguments): the saved state (none),
 * the first state, the mapper and the dispatchers; the screen reads the state itself.
 */
abstract class MarketingSettingsBaseViewModel(
    stateHandle: SavedStateHandle?,
    initialState: () -> ReportsSettingsState,
    mapper: (ReportsSettingsState) -> ReportsSettingsState,
    dispatchers: AppDispatchers,
) : BaseViewModel<ReportsSettingsState, ReportsSettingsState, Any>(stateHandle, initialState, mapper, dispatchers)

/** The marketing head's AppDispatchers.create: the state's dispatcher, the work's. */
object MarketingSettingsDispatchers {
    fun create(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher): AppDispatchers =
        AppDispatchers(stateDispatcher, launchDispatcher)
}

/** The default site's id, as the site sheet is opened with it. */
val SiteListingModel.languageSheetSelectedId: Long get() = siteId
