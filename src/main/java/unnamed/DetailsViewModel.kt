/*
 * Backs a country bottom sheet. On start it loads the country list into state, and it fetches
 * flags in a separate job. User actions become a navigation result, a search-text change, a back
 * step or an error event. State starts with no items, the route's selected id, empty search text
 * and no flags. Selection looks up the clicked code among the loaded items, so it only succeeds
 * once the list has arrived.
 */
package unnamed

import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle as StateHandle
import unnamed.Navigator as EventChannel
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.AnalyticsParams as RouterHolder
import unnamed.CatalogRepository as PhoneCodesSource
import unnamed.CountryState as DetailsState
import unnamed.CountryAction as DetailsAction
import unnamed.CountryAction.Select as ItemClick
import unnamed.CountryAction.Search as SearchChange
import unnamed.CountryAction.Close as Dismiss
import unnamed.CountryAction.ResetSelection as ResetSelection
import unnamed.ListingSideEffect as DetailsEvent
import unnamed.ListingSideEffect.ShowError as ErrorMessage
import unnamed.ListingChoice as CountryResult
import unnamed.reportsSettingsResultKey as BottomSheetNavKey
import unnamed.countryUiStateMapper as StateMapperLambda
import unnamed.pickerLoadErrorHandler as ErrorHandlerLambda
import unnamed.CountryPickerBaseViewModel as BaseViewModel
import unnamed.R.string as StringRes
import unnamed.promoCodesCopy as copy
import unnamed.promoCodesItems as items
import unnamed.promoCodesCode as code
import unnamed.promoCodesName as name
import unnamed.promoCodesNavigationResult as NavigationResult

class DetailsViewModel(
    private val eventSender: EventChannel,
    private val repository: StateHandle,
    private val stringProvider: ResourceProvider,
    private val route: CountryBottomSheetRoute,
    private val countriesSource: RouterHolder,
    private val countryLoader: FilterFlow,
    private val selectionStore: PhoneCodesSource,
    private val defaultCountryUseCase: CompanyCellLoader
) : BaseViewModel<DetailsState, DetailsAction, DetailsEvent>(
    savedStateHandle = repository,
    initialStateFactory = { DetailsState(emptyList(), route.selectedCountryId, "", emptyList()) },
    stateMapper = StateMapperLambda(stringProvider, 3),
    dispatcher = DispatcherPair.of(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        // getOrThrow turns a failed Result into an exception, so the handler passed to
        // launchSafely gets it and the items stay unchanged.
        ViewModelScopes.scopeOf(this).launchSafely(ErrorHandlerLambda(this, 17)) {
            val countries = loadCountries().getOrThrow()
            updateState {
                copy(items = countries)
            }
        }
        // The flags (GetCountryFlags) load beside the countries, so the list shows without them
        // while they load; a flag without its country's id or path is left out, and a failure
        // leaves the list without flags.
        launch {
            val flags = selectionStore.api.service.getCountryFlags().extractValue().mapNotNull { flag ->
                val id = flag.countryId ?: return@mapNotNull null
                flag.path?.let { CountryFlagModel(id, it) }
            }
            updateState { copy(countryFlagModelList = flags) }
        }
    }

    // Routes with withNotSelected use defaultCountryUseCase; all others call countryLoader with
    // false.
    private suspend fun loadCountries(): Result<CatalogResult> = if (route.withNotSelected)
        defaultCountryUseCase()
    else
        countryLoader(false)

    fun onAction(action: DetailsAction) = when (action) {
        is ItemClick -> {
            // Matches action.id against each item's code; with duplicates the first match wins.
            val item = currentState().items.find { it.code == action.id }
            if (item != null) {
                // The result carries the item's code and name, keyed by the route's key.
                eventSender.send(
                    NavigationResult(
                        key = BottomSheetNavKey(route.key, 1),
                        result = CountryResult(item.code, item.name)
                    )
                )
            } else {
                val message = stringProvider.getString(StringRes.common_error_text)
                sendEvent(ErrorMessage(message))
            }
        }

        // Dismiss goes back without sending a result.
        Dismiss -> close()
        is SearchChange -> updateState { copy(searchText = action.text) }
        // Reset sends null through the event channel instead of a country result.
        ResetSelection -> eventSender.send(null)
    }

    /** The sheet closes with no result. */
    private fun close() = eventSender.back()

    /** Its router, strings and route by the names its load error (ActionDispatcher2 case 17) reads. */
    val navigator: EventChannel get() = eventSender
    val resources: ResourceProvider get() = stringProvider
    val screen: CountryBottomSheetRoute get() = route
}
