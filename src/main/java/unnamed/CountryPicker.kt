package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/*
 * What the country picker (DetailsViewModel, NavContentRenderer case 11) shows and is sent, and
 * the forms in which the pickers' view models load.
 */

/** The country picker as shown; flags holds each country's flag address by the country's id. */
data class CountryUiState(val countryList: List<ListingItem>, val searchText: String, val flags: Map<Long, String> = emptyMap())

/** What the country picker sends its view model. */
sealed interface CountryAction {
    data class Select(val id: Long) : CountryAction
    data class Search(val text: String) : CountryAction
    data object Close : CountryAction

    /** The sheet closes with a cleared choice (a null result). */
    data object ResetSelection : CountryAction
}

/** The country picker's state as shown: id -1 is "not selected", the route's choice is marked. */
@Suppress("UNUSED_PARAMETER")
fun countryUiStateMapper(resources: ResourceProvider3, kind: Int): (CountryState) -> CountryUiState = { state ->
    val items = state.countryList.map {
        ListingItem(it.id, if (it.id == -1L) resources.getString(R.string.not_selected) else it.value, it.id == state.selectedCountryId)
    }
    CountryUiState(items.searchBy(state.searchText) { it.name }, state.searchText, state.flagAddresses())
}

/** Each flag's address: its path (under /file-storage) on the partner server. */
private fun CountryState.flagAddresses(): Map<Long, String> =
    countryFlagModelList.associate { it.countryId to AppConfig.mainEndPoint.trimEnd('/') + it.path }

/** A picker's failed load: ActionDispatcher2's case kind (17: the common error shown, the sheet closed). */
fun pickerLoadErrorHandler(viewModel: DetailsViewModel, kind: Int): (Throwable) -> Unit = { ActionDispatcher2(viewModel, kind).invoke(it) }

/** Launches block; a failure goes to onError. */
fun CoroutineScope.launchSafely(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, EmptyCoroutineContext, block)
