package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers

class CountryRegistrationViewModel(
    val navigator: Navigator,
    private val savedStateHandle: SavedStateHandle,
    private val stringProvider: ResourceProvider3,
    private val route: CountryRegistrationBottomSheetRoute,
    private val countryRepository: CountriesSource,
    private val phoneCodesSource: PhonesCodesSource,
) : BaseViewModel<CountryRegistrationState, CountryRegistrationState, CountryRegistrationSideEffect>(
    savedStateHandle,
    { -> CountryRegistrationState(selectedId = route.selectedCountryId) },
    { state: CountryRegistrationState -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    init {
        // Any load failure sends Logout rather than an error state; onComplete then marks loading
        // as Success.
        launch(
            onError = { postSideEffect(CountryRegistrationSideEffect.Logout) },
        ) {
            // Read once before binding; every reduce copies this same value into phoneFlags next
            // to each new remote emission.
            val phoneCodes = phoneCodesSource.load()
            val remote = countryRepository.load().countries
            updateState { it.copy(remote = remote, phoneFlags = phoneCodes) }
        }.invokeOnCompletion { updateState { it.copy(loading = false) } }
    }

    fun onAction(action: CountryRegistrationAction) {
        when (action) {
            is CountryRegistrationAction.Country.CountrySelected -> selectCountry(action.countryId)
            is CountryRegistrationAction.SearchChanged -> updateState { it.copy(searchQuery = action.query) }
            CountryRegistrationAction.BackPressed -> navigator.back()
            CountryRegistrationAction.Dismissed -> {
                // A null result tells the receiver the sheet closed with no country chosen.
                navigator.back(null)
            }
        }
    }

    private fun selectCountry(countryId: Long) = with(state) {
        // Looks up only among filteredCountries, not every loaded country; an id missing there
        // shows the generic error toast and sends no result.
        val country = filteredCountries.find { it.id == countryId }
        if (country != null) {
            navigator.back(
                NavigationResult(
                    contract = SelectionResultKeys.country,
                    value = ResultItem(country.name, country.id, country.phoneCode),
                )
            )
        } else {
            postSideEffect(
                CountryRegistrationSideEffect.ShowToast(
                    message = stringProvider.getString(R.string.common_error_text),
                )
            )
        }
    }

    /** Its strings by the name ActionDispatcher2 case 16 reads. */
    val resources: ResourceProvider3 get() = stringProvider
}
