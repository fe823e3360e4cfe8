package unnamed

import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import kotlinx.coroutines.Dispatchers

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
    defaultState = DefaultStateLambda(1),
    stateMapper = StateMapperLambda(stringProvider, 3),
    dispatcher = DispatcherPair.of(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        // Failures, including the one thrown by getOrThrow, go to the error handler instead of
        // leaving items unset.
        ViewModelScopes.scopeOf(this).launchSafely(ErrorHandlerLambda(this, 17)) {
            val countries = loadCountries().getOrThrow()
            updateState {
                copy(items = countries)
            }
        }
    }

    /**
     * withNotSelected switches to the default-country source; otherwise countryLoader runs with
     * false.
     */
    private suspend fun loadCountries(): Result<List<CountryItem>> = if (route.withNotSelected)
        defaultCountryUseCase()
    else
        countryLoader(false)

    fun onAction(action: DetailsAction) = when (action) {
        is ItemClick -> {
            // Items are matched by code. An id with no match, for example before the list has
            // loaded, shows the common error.
            val item = currentState().items.find { it.code == action.id }
            if (item != null) {
                eventSender.send(
                    NavigationResult(
                        key = BottomSheetNavKey(route.key, 1),
                        result = CountryResult(item.code, item.name)
                    )
                )
            } else {
                val message = stringProvider.getString(R.string.common_error_text)
                sendEvent(ErrorMessage(message))
            }
        }

        Dismiss -> close()
        is SearchChange -> updateState { copy(searchText = action.text) }
        // Sending null reports a cleared selection rather than a chosen country.
        ResetSelection -> eventSender.send(null)
    }
}
