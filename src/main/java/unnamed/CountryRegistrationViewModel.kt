/*
 * View model for the registration country-picker bottom sheet. Its init loads phone codes once and
 * then collects the mapped country list into state together with them. onAction routes each UI
 * action. A selected country is looked up in the current state and sent through eventChannel as a
 * keyed navigation result, or a toast effect is posted if it isn't found. Dismissal sends null
 * through the same channel.
 */
package unnamed

import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle as StateHandle
import unnamed.Navigator as EventChannel
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.PhonesCodesSource as PhoneCodesSource
import unnamed.DispatcherProvider as RouterHolder
import unnamed.CountryLoadState as LoadState
import unnamed.CountryRegistrationBaseViewModel as BaseViewModel
import unnamed.CountrySheetResultKey as LookupLocation
import unnamed.countrySheetBack as navigateBack
import unnamed.countrySheetBind as bind
import unnamed.countrySheetEffect as sendSideEffect
import unnamed.keyedNavigationResult as NavigationResult
import unnamed.countrySheetSafeLaunch as safeLaunch
import unnamed.countrySheetSend as send
import unnamed.countrySheetState as currentState
import unnamed.mapRegistrationCountries as mapRemote
import unnamed.observeRegistrationCountries as observeCountries
import unnamed.observeCountryFlags as observePhoneCodes

/**
 * The state starts as an empty CountryRegistrationState, and the state mapper passes it through
 * unchanged. The secondary constructor fills tracker with a fresh RouterHolder.
 */
internal class CountryRegistrationViewModel(
    // Not private: SwitchingSupplier (the sheet's compiled result callback) reads it from outside.
    val eventChannel: EventChannel,
    private val savedStateHandle: StateHandle,
    private val stringProvider: ResourceProvider,
    private val route: CountryRegistrationBottomSheetRoute,
    private val tracker: RouterHolder,
    private val countryRepository: CountriesSource,
    private val phoneCodesSource: PhoneCodesSource,
) : BaseViewModel<CountryRegistrationState, CountryRegistrationAction, CountryRegistrationSideEffect>(
    savedStateHandle,
    { CountryRegistrationState() },
    { state -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    init {
        // onError answers any failure with a Logout side effect, and onComplete moves loadState to
        // Success.
        viewModelScope.safeLaunch(
            onError = { sendSideEffect(CountryRegistrationSideEffect.Logout) },
            onComplete = { updateState { copy(loadState = LoadState.Success) } },
        ) {
            // Phone codes are read once, before collection starts, so every emitted country list
            // is reduced into state with this same value.
            val phoneCodes = phoneCodesSource.observePhoneCodes()
            // Each list emitted by the mapped repository flow replaces remote in the state, and
            // phoneFlags is set again alongside it.
            bind(
                flow = countryRepository.observeCountries().mapRemote(),
                reduce = { remote -> copy(remote = remote, phoneFlags = phoneCodes) },
            )
        }
    }

    fun onAction(action: CountryRegistrationAction) {
        when (action) {
            is CountryRegistrationAction.Country.CountrySelected -> selectCountry(action.countryId)
            is CountryRegistrationAction.SearchChanged -> updateState { copy(searchQuery = action.query) }
            CountryRegistrationAction.BackPressed -> navigateBack()
            CountryRegistrationAction.Dismissed -> {
                // Sending null instead of a NavigationResult closes the sheet without returning a
                // country.
                eventChannel.send(null)
            }
        }
    }

    // The lookup runs over filteredCountries from the current state, not over remote. An id
    // missing from that list takes the toast branch.
    private fun selectCountry(countryId: Long) = with(currentState) {
        val country = filteredCountries.find { it.id == countryId }
        if (country != null) {
            // The result is keyed by CountrySheetResultKey.DEFAULT and carries the country's name,
            // id and phone code.
            eventChannel.send(
                NavigationResult(
                    key = LookupLocation.DEFAULT,
                    result = ResultItem(country.name, country.id, country.phoneCode),
                )
            )
        } else {
            // An unknown id gets a generic error toast rather than a result, so the sheet stays
            // open.
            sendSideEffect(
                CountryRegistrationSideEffect.ShowToast(
                    message = stringProvider.getString(R.string.common_error_text),
                )
            )
        }
    }

    /**
     * The head the Koin modules and the tests call: the dispatchers, which the sheet reads nowhere,
     * are made here.
     */
    constructor(
        eventChannel: EventChannel,
        savedStateHandle: StateHandle,
        stringProvider: ResourceProvider,
        route: CountryRegistrationBottomSheetRoute,
        countryRepository: CountriesSource,
        phoneCodesSource: PhoneCodesSource,
    ) : this(eventChannel, savedStateHandle, stringProvider, route, RouterHolder(), countryRepository, phoneCodesSource)

    /** Its strings by the name ActionDispatcher2 case 16 reads. */
    val resources: ResourceProvider get() = stringProvider
}
