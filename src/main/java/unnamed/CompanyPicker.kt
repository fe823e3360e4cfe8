package unnamed

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute

/*
 * What the company picker (CompanyDetailsViewModel, NavContentRenderer case 8) keeps, shows and
 * is sent.
 */

/**
 * The company picker's state: the listing's companies (with "not selected", id -1, first when the
 * route allows it) and the last search the sheet sent.
 */
data class CompanyListState(val entries: List<ExtendedEntry>, val clipboardData: FilterAction.Search? = null)

/** What the company picker sends its view model (CompanyChoose picks a company by id). */
interface FilterAction {
    data class Search(val text: String) : FilterAction

    /** The sheet closes with no result. */
    data object Back : FilterAction

    /** The sheet closes with a cleared choice (a null result). */
    data object Clear : FilterAction
}

/** The listing's companies, as the company picker loads them. */
data class CompanyEntries(val data: List<ExtendedEntry>)

/**
 * The company picker's state as shown: the companies that work in the route's currency (all of
 * them when the route names none), id -1 as "not selected", the route's choice marked, those whose
 * name holds the search.
 */
fun companyUiStateMapper(route: CompanyBottomSheetRoute, resources: ResourceProvider3): (CompanyListState) -> CompanyUiState = { state ->
    val search = state.clipboardData?.text.orEmpty()
    val items = state.entries
        .filter { it.id == -1L || route.currencyId <= 0L || it.merchantId == route.currencyId }
        .map { ListingItem(it.id, if (it.id == -1L) resources.getString(R.string.not_selected) else it.name, it.id == route.selectedCompanyId) }
    CompanyUiState(items.searchBy(search) { it.name }, search)
}

/**
 * The company picker's choice as the screens that open it read it: the company's id and name and
 * the currency (merchant) it works in.
 */
@Suppress("UNUSED_PARAMETER")
fun companyChoice(id: Long, name: String, merchantId: Long, mediaId: Long, symbol: String, domain: String, directLink: Boolean) =
    ListingChoice(id, name, merchantId)
