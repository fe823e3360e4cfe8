package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * What the language picker (LanguageBottomSheetViewModel, NavContentRenderer case 21) keeps,
 * shows and is sent, and the parts its view model names by kind: the load (22), a failed load (8)
 * and the search (19); its first state (27) and the state as shown (6) are LanguageAndMarketingSettingsViewModelParts's.
 */

/**
 * The language picker's state: the route's choice, the search text, the listing's languages
 * ("not selected", id -1, first when the route allows it) and their flags.
 */
data class LanguageBottomSheetState(
    val selectedLanguageId: Long,
    val query: String,
    val languages: List<LanguageListingModel>,
    val flags: List<LanguageFlag>,
)

/** The language picker as shown; flags holds each language's flag address by the language's id. */
data class LanguageUiState(val languageList: List<ListingItem>, val searchText: String = "", val flags: Map<Long, String> = emptyMap())

/** What the language picker sends its view model. */
sealed interface LanguageAction {
    data class Select(val id: Long) : LanguageAction
    data class Search(val text: String) : LanguageAction

    /** The sheet closes with no result. */
    data object Dismiss : LanguageAction

    /** The sheet closes with a cleared choice (a null result). */
    data object Close : LanguageAction
}

/**
 * The load: the search kept in the saved state, the listing's languages ("not selected" first when
 * the route allows it) and their flags (GetLanguageFlags).
 */
@Suppress("UNUSED_PARAMETER")
internal fun languageLoad(viewModel: LanguageBottomSheetViewModel, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val route = viewModel.route
    val searchText = viewModel.languageRepository.get<String>("SEARCH_TEXT") ?: ""
    val languages = viewModel.languagesUseCase(false).getOrThrow().languages
    val flags = viewModel.flagProvider.api.service.getLanguageFlags().extractValue()
    val items = if (route.withNotSelected) listOf(LanguageListingModel(-1L, "")) + languages else languages
    viewModel.updateState { LanguageBottomSheetState(route.selectedLanguageId, searchText, items, flags) }
}

/** A failed load: the error is logged, the common error shown and the sheet closed. */
@Suppress("UNUSED_PARAMETER")
internal fun languageLoadErrorHandler(viewModel: LanguageBottomSheetViewModel, kind: Int): (Throwable) -> Unit = { error ->
    viewModel.analytics.handleError(error)
    viewModel.sendEvent(ListingSideEffect.ShowError(viewModel.resourceProvider.getString(R.string.common_error_text)))
    viewModel.closeScreen()
}

/** The search: kept in the state and in the saved state, so a restored sheet shows it. */
@Suppress("UNUSED_PARAMETER")
internal fun languageSearch(action: LanguageAction.Search, kind: Int): StateUpdateScope.(LanguageBottomSheetState) -> LanguageBottomSheetState = { state ->
    StateUpdateScope.saveValue(this, action.text, "SEARCH_TEXT")
    state.copy(query = action.text)
}

/** A sheet closes and hands result (null for none) to whoever observes its contract. */
fun Navigator.closeWithResult(result: NavigationResult?) = back(result)
