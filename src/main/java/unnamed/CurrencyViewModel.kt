package unnamed

import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute

import kotlinx.coroutines.Dispatchers

internal class CurrencyViewModel(
    private val eventChannel: EventChannel,
    private val stringProvider: ResourceProvider,
    private val route: CurrencyBottomSheetRoute,
    private val tracker: RouterHolder,
    private val currencyRepository: FilterFlow,
) : BaseViewModel<CurrencyState, CurrencyAction, CurrencySideEffect>(
    null,
    { route.createInitialState() },
    { state -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        // A load failure sends Logout instead of showing an error.
        viewModelScope.safeLaunch(onError = { sendSideEffect(CurrencySideEffect.Logout) }) {
            bind(
                flow = currencyRepository.stream().mapRemote(),
                reduce = { remote -> copy(remote = remote) }
            )
        }
    }

    fun onAction(action: CurrencyAction) {
        when (action) {
            is CurrencyAction.CardSelected -> selectCountry(action.countryId)
            CurrencyAction.CardBack -> navigateBack()
            // A null result means the sheet closed with no currency chosen.
            CurrencyAction.CardClose -> eventChannel.send(null)
        }
    }

    private fun selectCountry(countryId: Long) = with(currentState) {
        // Looks the id up among currencies; an id not found shows the generic error toast instead
        // of sending a result.
        val currency = currencies.find { it.id == countryId }
        if (currency != null) {
            eventChannel.send(
                NavigationResult(
                    key = ResultKey(route.key, 2),
                    result = DialogRequest(currency.id, currency.name)
                )
            )
        } else {
            sendSideEffect(
                CurrencySideEffect.ShowToast(
                    message = stringProvider.getString(R.string.common_error_text),
                )
            )
        }
    }
}
