package unnamed

import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The country picker as shown; flags holds each country's flag address by the country's id. */
data class CountryUiState(val countryList: List<ListingItem>, val searchText: String, val flags: Map<Long, String> = emptyMap())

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
    private val catalog: CatalogRepository,
    private val defaultCountryUseCase: CompanyCellLoader,
) : BaseViewModel<CountryState, CountryUiState, ListingSideEffect>(
    stateHandle = null,
    initialStateFactory = { CountryState(emptyList(), route.selectedCountryId, "", emptyList()) },
    reducer = { state -> CountryUiState(state.items(resources), state.searchText, state.flagAddresses()) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text))) }) {
            // The listings keep the countries with numeric ids under "categories".
            // With "not selected" they come from CompanyCellLoader, a blank one (id -1) first.
            val countries = if (route.withNotSelected) defaultCountryUseCase.inject().categories else listings.loadFilterValues(false).categories
            updateState { it.copy(countryList = countries) }
            // The flags (GetCountryFlags) come after the countries, so the list shows without them
            // while they load; a flag without its country's id or path is left out.
            val flags = catalog.api.service.getCountryFlags().extractValue().mapNotNull { flag ->
                val id = flag.countryId ?: return@mapNotNull null
                flag.path?.let { CountryFlagModel(id, it) }
            }
            updateState { it.copy(countryFlagModelList = flags) }
        }
    }

    fun onAction(action: CountryAction) {
        when (action) {
            is CountryAction.Select -> {
                val item = state.items(resources).firstOrNull { it.id == action.id }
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

private fun CountryState.items(resources: ResourceProvider3): List<ListingItem> =
    countryList.map { ListingItem(it.id, if (it.id == -1L) resources.getString(R.string.not_selected) else it.value, it.id == selectedCountryId) }
        .searchBy(searchText) { it.name }

/** Each flag's address: its path (under /file-storage) on the partner server. */
private fun CountryState.flagAddresses(): Map<Long, String> =
    countryFlagModelList.associate { it.countryId to AppConfig.mainEndPoint.trimEnd('/') + it.path }
