package unnamed

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The company picker's state: the listing's companies and the search text. */
data class CompanyState(val companies: List<ExtendedEntry> = emptyList(), val searchText: String = "")

/** What the company picker sends its view model. */
sealed interface CompanyAction {
    data class Select(val id: Long) : CompanyAction
    data class Search(val text: String) : CompanyAction
    data object Close : CompanyAction
}

/**
 * The company picker: the companies of the listings that work in the route's currency (all of
 * them when the route names none), "not selected" first when the route allows it; the choice goes
 * back under CompanyResultKey(route.key) with the company's currency.
 */
class CompanyViewModel(
    private val route: CompanyBottomSheetRoute,
    private val navigator: Navigator,
    private val listings: AccountModel,
    private val resources: ResourceProvider3,
) : BaseViewModel<CompanyState, CompanyUiState, ListingSideEffect>(
    stateHandle = null,
    initialStateFactory = { CompanyState() },
    reducer = { state -> CompanyUiState(state.items(route, resources), state.searchText) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text))) }) {
            val companies = listings.loadFilterValues(false).campaigns
            updateState { it.copy(companies = companies) }
        }
    }

    fun onAction(action: CompanyAction) {
        when (action) {
            is CompanyAction.Select -> {
                val item = state.items(route, resources).firstOrNull { it.id == action.id }
                val company = state.companies.firstOrNull { it.id == action.id }
                if (item == null) {
                    postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text)))
                } else {
                    val choice = ListingChoice(item.id, item.name, company?.merchantId ?: -1L)
                    navigator.back(NavigationResult(CompanyResultKey(route.key), choice))
                }
            }

            is CompanyAction.Search -> updateState { it.copy(searchText = action.text) }
            CompanyAction.Close -> navigator.back()
        }
    }
}

private fun CompanyState.items(route: CompanyBottomSheetRoute, resources: ResourceProvider3): List<ListingItem> {
    val inCurrency = companies.filter { route.currencyId <= 0L || it.merchantId == route.currencyId }
    val items = inCurrency.map { ListingItem(it.id, it.name, it.id == route.selectedCompanyId) }
    val all = if (route.withNotSelected) {
        listOf(ListingItem(-1L, resources.getString(R.string.not_selected), route.selectedCompanyId == -1L)) + items
    } else {
        items
    }
    return all.searchBy(searchText) { it.name }
}
