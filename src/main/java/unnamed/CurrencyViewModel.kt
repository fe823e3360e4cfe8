package unnamed

import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.Navigator as EventChannel
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.AnalyticsParams as RouterHolder
import unnamed.EmptyString as DialogRequest
import unnamed.CurrencyBaseViewModel as BaseViewModel
import unnamed.keyedNavigationResult as NavigationResult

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

    /** Its strings and route by the names ActionDispatcher2 case 18 reads. */
    val resources: ResourceProvider get() = stringProvider
    val screen: CurrencyBottomSheetRoute get() = route

    /** Its navigator and listings by the names SuspendTask case 2 and ActionDispatcher2 case 18 read. */
    internal val navigator: EventChannel get() = eventChannel
    internal val getCurrenciesUseCase: FilterFlow get() = currencyRepository
}

/** The currency picker's state: the listing's currencies and the route's choice and title. */
internal data class CurrencyState(
    val selectedCurrencyId: Long,
    val remote: List<Currency> = emptyList(),
    val isTitleVisible: Boolean,
) {
    val currencies: List<Currency> get() = remote
}

/** The currency picker as shown. */
data class CurrencyUiState(val currencyList: List<ListingItem>, val isTitleVisible: Boolean)

/** What the currency picker sends its view model. */
sealed interface CurrencyAction {
    data class CardSelected(val countryId: Long) : CurrencyAction
    data object CardBack : CurrencyAction
    data object CardClose : CurrencyAction
}

/** The currency picker's one-shot effects. */
sealed interface CurrencySideEffect {
    /** The listings could not be had for this session. */
    data object Logout : CurrencySideEffect
    data class ShowToast(val message: String) : CurrencySideEffect
}

/**
 * The listings' currencies, for the currency picker (one fetch, through the five-minute cache).
 */
class FilterFlow(private val listings: AccountModel) {
    fun stream(): Flow<CatalogResult> = flow { emit(listings.loadFilterValues(false)) }

    /** The listings, fetched anew when forceRefresh is set. */
    suspend operator fun invoke(forceRefresh: Boolean): Result<CatalogResult> = runCatching { listings.loadFilterValues(forceRefresh) }

    /** The listing's companies, fetched anew when forceRefresh is set. */
    suspend fun fetch(forceRefresh: Boolean): CompanyEntries = CompanyEntries(listings.loadFilterValues(forceRefresh).campaigns)
}

private fun CurrencyBottomSheetRoute.createInitialState() = CurrencySheetInitializer(this, 1).invoke() as CurrencyState

internal fun CurrencyState.toUiState() = CurrencyUiState(
    currencies.map { ListingItem(it.id, it.name, it.id == selectedCurrencyId) },
    isTitleVisible,
)

private fun Flow<CatalogResult>.mapRemote(): Flow<List<Currency>> = map { it.currencies }

private val CurrencyViewModel.currentState: CurrencyState get() = state

private fun CurrencyViewModel.sendSideEffect(effect: CurrencySideEffect) = postSideEffect(effect)

/** The sheet's back arrow: it closes with no result. */
private fun CurrencyViewModel.navigateBack() = navigator.back()

/** Collects flow into the state through reduce. */
private suspend fun <T> CurrencyViewModel.bind(flow: Flow<T>, reduce: CurrencyState.(T) -> CurrencyState) =
    flow.collect { value -> updateState { it.reduce(value) } }

/** Launches block; a failure goes to onError. */
private fun CoroutineScope.safeLaunch(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, EmptyCoroutineContext, block)
