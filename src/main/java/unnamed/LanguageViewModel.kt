package unnamed

import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The language picker's state: the listing's languages. */
data class LanguageState(val languages: List<LanguageListingModel> = emptyList())

/** The language picker as shown. */
data class LanguageUiState(val languageList: List<ListingItem>)

/** What the language picker sends its view model. */
sealed interface LanguageAction {
    data class Select(val id: Long) : LanguageAction
    data object Close : LanguageAction
}

/**
 * The language picker (the form of LanguageBottomSheetViewModel that the renderer opens): the
 * listing's languages, "not selected" first when the route allows it; the choice goes back under
 * ResultKey(route.key, 5), as that view model sends it.
 */
class LanguageViewModel(
    private val route: LanguageBottomSheetRoute,
    private val navigator: Navigator,
    private val listings: AccountModel,
    private val resources: ResourceProvider3,
) : BaseViewModel<LanguageState, LanguageUiState, ListingSideEffect>(
    stateHandle = null,
    initialStateFactory = { LanguageState() },
    reducer = { state -> LanguageUiState(state.items(route, resources)) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text))) }) {
            val languages = listings.loadFilterValues(false).languages
            updateState { it.copy(languages = languages) }
        }
    }

    fun onAction(action: LanguageAction) {
        when (action) {
            is LanguageAction.Select -> {
                val item = state.items(route, resources).firstOrNull { it.id == action.id }
                if (item == null) {
                    postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text)))
                } else {
                    navigator.back(NavigationResult(ResultKey(route.key, 5), ListingChoice(item.id, item.name)))
                }
            }

            LanguageAction.Close -> navigator.back()
        }
    }
}

private fun LanguageState.items(route: LanguageBottomSheetRoute, resources: ResourceProvider3): List<ListingItem> {
    val items = languages.map { ListingItem(it.languageId, it.language, it.languageId == route.selectedLanguageId) }
    return if (route.withNotSelected) {
        listOf(ListingItem(-1L, resources.getString(R.string.not_selected), route.selectedLanguageId == -1L)) + items
    } else {
        items
    }
}
