package unnamed

import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The site picker's state: the partner's sites from the listings and the search text. */
data class SiteBottomSheetState(val sites: List<SiteListingModel> = emptyList(), val searchText: String = "")

/** The site picker as shown. */
data class SiteBottomSheetUiState(val siteList: List<ListingItem>, val searchText: String)

/** What the site picker sends its view model: a site chosen (SiteChooseId) or the search text. */
interface SiteAction {
    data class Search(val text: String) : SiteAction
}

/**
 * The site picker: the partner's shown sites (a hidden site can't be chosen), "not selected" first
 * when the route allows it; the choice goes back under SiteResultKey(route.key).
 */
class SiteBottomSheetViewModel(
    internal val route: SiteBottomSheetRoute,
    internal val navigator: Navigator,
    internal val listings: AccountModel,
    private val resources: ResourceProvider3,
) : BaseViewModel<SiteBottomSheetState, SiteBottomSheetUiState, ListingSideEffect>(
    stateHandle = null,
    initialStateFactory = { SiteBottomSheetState() },
    reducer = { state -> SiteBottomSheetUiState(state.items(route, resources), state.searchText) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text))) }) {
            // The first commit's SuspendTask kind 26: the sites change as the partner adds or hides
            // them, so they are fetched anew.
            SuspendTask(26, this@SiteBottomSheetViewModel).run(null)
        }
    }

    fun onAction(action: SiteAction) {
        when (action) {
            is SiteChooseId -> {
                val item = state.items(route, resources).firstOrNull { it.id == action.siteId }
                if (item == null) {
                    postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text)))
                } else {
                    navigator.back(NavigationResult(SiteResultKey(route.key), ListingChoice(item.id, item.name)))
                }
            }

            is SiteAction.Search -> updateState { it.copy(searchText = action.text) }
        }
    }
}

private fun SiteBottomSheetState.items(route: SiteBottomSheetRoute, resources: ResourceProvider3): List<ListingItem> {
    val items = sites.filter { it.isVisible }.map { ListingItem(it.siteId, it.site, it.siteId == route.selectedSiteId) }
    val all = if (route.withNotSelected) {
        listOf(ListingItem(-1L, resources.getString(R.string.not_selected), route.selectedSiteId == -1L)) + items
    } else {
        items
    }
    return all.searchBy(searchText) { it.name }
}
