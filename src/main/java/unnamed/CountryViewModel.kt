package unnamed

import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The country picker's state: the listing's countries and the search text. */
data class CountryPickerState(val countries: List<CountryWithIdListingModel> = emptyList(), val searchText: String = "")

/** The country picker as shown. */
data class CountryUiState(val countryList: List<ListingItem>, val searchText: String)

/** What the country picker sends its view model. */
sealed interface CountryAction {
    data class Select(val id: Long) : CountryAction
    data class Search(val text: String) : CountryAction
    data object Close : CountryAction
}

/**
 * The country picker: the listing's countries, "not selected" first when the route allows it;
 * the choice goes back under CountryResultKey(route.key).
 */
class CountryViewModel(
    private val route: CountryBottomSheetRoute,
    private val navigator: Navigator,
    private val listings: AccountModel,
    private val resources: ResourceProvider3,
) : BaseViewModel<CountryPickerState, CountryUiState, ListingSideEffect>(
    stateHandle = null,
    initialStateFactory = { CountryPickerState() },
    reducer = { state -> CountryUiState(state.items(route, resources), state.searchText) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text))) }) {
            // The listings keep the countries with numeric ids under "categories".
            val countries = listings.loadFilterValues(false).categories
            updateState { it.copy(countries = countries) }
        }
    }

    fun onAction(action: CountryAction) {
        when (action) {
            is CountryAction.Select -> {
                val item = state.items(route, resources).firstOrNull { it.id == action.id }
                if (item == null) {
                    postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text)))
                } else {
                    navigator.back(NavigationResult(CountryResultKey(route.key), ListingChoice(item.id, item.name)))
                }
            }

            is CountryAction.Search -> updateState { it.copy(searchText = action.text) }
            CountryAction.Close -> navigator.back()
        }
    }
}

private fun CountryPickerState.items(route: CountryBottomSheetRoute, resources: ResourceProvider3): List<ListingItem> {
    val items = countries.map { ListingItem(it.id, it.value, it.id == route.selectedCountryId) }
    val all = if (route.withNotSelected) {
        listOf(ListingItem(-1L, resources.getString(R.string.not_selected), route.selectedCountryId == -1L)) + items
    } else {
        items
    }
    return all.searchBy(searchText) { it.name }
}
