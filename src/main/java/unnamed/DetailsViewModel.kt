package unnamed

import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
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

class DetailsViewModel(
    private val eventSender: EventChannel,
    private val repository: StateHandle,
    private val stringProvider: ResourceProvider,
    private val route: CountryBottomSheetRoute,
    private val countriesSource: RouterHolder,
    private val countryLoader: FilterFlow,
    private val selectionStore: PhoneCodesSource,
    private val defaultCountryUseCase: CompanyCellLoader
) : BaseViewModel<DetailsState, CountryUiState, DetailsEvent>(
    stateHandle = repository,
    initialStateFactory = { DetailsState(emptyList(), route.selectedCountryId, "", emptyList()) },
    reducer = StateMapperLambda(stringProvider, 3),
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        // Failures, including the one thrown by getOrThrow, go to the error handler instead of
        // leaving items unset.
        viewModelScope.launchSafely(ErrorHandlerLambda(this, 17)) {
            val countries = loadCountries().getOrThrow()
            updateState {
                it.copy(countryList = countries.categories)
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
            updateState { it.copy(countryFlagModelList = flags) }
        }
    }

    /**
     * withNotSelected switches to the default-country source; otherwise countryLoader runs with
     * false.
     */
    private suspend fun loadCountries(): Result<CatalogResult> = if (route.withNotSelected)
        defaultCountryUseCase()
    else
        countryLoader(false)

    fun onAction(action: DetailsAction) = when (action) {
        is ItemClick -> {
            // Items are matched by code. An id with no match, for example before the list has
            // loaded, shows the common error.
            val item = currentState().countryList.find { it.id == action.id }
            if (item != null) {
                eventSender.send(
                    NavigationResult(
                        contract = BottomSheetNavKey(route.key, 1),
                        value = CountryResult(item.id, item.value)
                    )
                )
            } else {
                val message = stringProvider.getString(R.string.common_error_text)
                sendEvent(ErrorMessage(message))
            }
        }

        Dismiss -> close()
        is SearchChange -> updateState { it.copy(searchText = action.text) }
        // Sending null reports a cleared selection rather than a chosen country.
        ResetSelection -> eventSender.send(null)
    }

    /** The sheet closes with no result. */
    private fun close() = eventSender.back()

    /** Its router, strings and route by the names its load error (ActionDispatcher2 case 17) reads. */
    val navigator: EventChannel get() = eventSender
    val resources: ResourceProvider get() = stringProvider
    val screen: CountryBottomSheetRoute get() = route
}
