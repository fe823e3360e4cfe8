/*
 * Backs a report filter sheet whose state holds the chosen currency, site, media type, ids, flags,
 * registration date and period. handleAction opens a picker route under a fixed key string, and a
 * collector in init reads the picker's result back under the same key and writes it into one
 * field. Every change goes through updateState, which saves the new state to the SavedStateHandle
 * before publishing it. At start the report's default period is loaded on IO and the state is
 * restored with it. Apply saves a ReportFilter built from the state and goes back, and Reset
 * reloads the default period.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.SavedStateHandle as ParameterStore
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.AppDispatchers as dispatchersOf
import unnamed.CalendarResultKey as CalendarResultFilter
import unnamed.FilterSheetAction as WalletAction
import unnamed.FilterSheetAction.Apply as ApplyFiltersAction
import unnamed.FilterSheetAction.Close as CloseAction
import unnamed.FilterSheetAction.Company as CompanyClickAction
import unnamed.FilterSheetAction.Country as CountryClickAction
import unnamed.FilterSheetAction.Currency as CurrencyClickAction
import unnamed.FilterSheetAction.Dismiss as DismissAction
import unnamed.FilterSheetAction.MediaType as MediaTypeClickAction
import unnamed.FilterSheetAction.OnlyNewPlayers as OnlyNewPlayersClickAction
import unnamed.FilterSheetAction.Period as PeriodClickAction
import unnamed.FilterSheetAction.PlayerId as PlayerIdClickAction
import unnamed.FilterSheetAction.RegistrationDate as RegistrationDateClickAction
import unnamed.FilterSheetAction.Reset as ResetFiltersAction
import unnamed.FilterSheetAction.Site as SiteClickAction
import unnamed.FilterSheetAction.SubId as SubIdClickAction
import unnamed.FilterSheetAction.WithoutDeposit as WithoutDepositClickAction
import unnamed.ReportFilter as FilterSettings
import unnamed.filterSheetResultKey as ResultKeyFilter
import unnamed.FilterSheetBaseViewModel as BaseViewModel
import unnamed.filterSheetMultiCaseFunction as MultiCaseFunction
import unnamed.filterSheetPeriodResult as PeriodBottomSheetResult
import unnamed.filterSheetSingleInputResult as SingleInputBottomSheetResult
import unnamed.filterSheetYesNoResult as YesNoBottomSheetResult
import unnamed.filterSheetListingResult as Country
import unnamed.filterSheetListingResult as Company
import unnamed.EmptyString as Currency
import unnamed.CalendarDateResult as CalendarDialogResult
import unnamed.filterSheetPeriod as period
import unnamed.filterSheetText as text
import unnamed.filterSheetIsYes as isYes
import unnamed.filterSheetEpochDay as epochDay
import unnamed.filterSheetCopy as copy
import unnamed.filterSheetItems as items
import unnamed.filterSheetSelectedId as selectedId
import unnamed.filterSheetResults as results
import unnamed.results

/**
 * The first state is built from settingsRepository.filter.value, the last saved filter. The
 * dispatcher pair gives Main.immediate for the UI and IO for loading.
 */
internal class FilterBottomSheetViewModel(
    private val navigator: Navigator,
    private val reportRepository: DefaultSettingsLoader,
    private val dateRepository: PermissionsObserver,
    private val filterRepository: AccountModel,
    private val settingsRepository: FilterStateHolder,
    private val resourceProvider: ResourceProvider3,
    private val sessionStore: DispatcherProvider,
    private val filterRoute: FilterBottomSheetRoute,
    onboardingCheckerRepository: ParameterStore,
) : BaseViewModel<FilterBottomSheetDialogState, MultiCaseFunction<*>, MultiCaseFunction<*>>(
    onboardingCheckerRepository,
    { -> filterSheetState(settingsRepository.filter.value) },
    MultiCaseFunction(2),
    dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    // Set before init, whose first load and pickers' results already save through it.
    private val savedState: ParameterStore = onboardingCheckerRepository

    // Read from outside (SuspendTask's kind 5, through FilterBottomSheetViewModelParts's filterSheetNavigator and SuspendTaskParts's getCurrenciesUseCase).
    internal val navigatorOut: Navigator get() = navigator
    internal val filterRepositoryOut: AccountModel get() = filterRepository

    init {
        // Each collector runs in viewModelScope, so results stop being read once the view model is
        // cleared. A failure is only printed, and the sheet shows no message for it.
        navigator.results<PeriodBottomSheetResult>(ResultKeyFilter("FILTER_DIALOG_PERIOD_BOTTOM_SHEET", 10))
            .onEach { result ->
                updateState { currentState -> currentState.copy(reportPeriod = result.period) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // Site results are filtered by SiteResultKey instead of ResultKeyFilter, while the key
        // string still matches the one in the site route.
        navigator.results<ListingChoice>(SiteResultKey("FILTER_DIALOG_SITE_BOTTOM_SHEET"))
            .onEach { result ->
                updateState { currentState -> currentState.copy(siteId = result.selectedId) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        navigator.results<Currency>(ResultKeyFilter("FILTER_DIALOG_CURRENCY_BOTTOM_SHEET", 2))
            .onEach { result ->
                updateState { currentState -> currentState.copy(currencyId = result.id) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // Site and media type both deliver a ListingChoice, each under its own picker's contract.
        navigator.results<ListingChoice>(MediaTypeResultKey("FILTER_DIALOG_MEDIA_TYPE_BOTTOM_SHEET"))
            .onEach { result ->
                updateState { currentState -> currentState.copy(mediaTypeId = result.selectedId) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        navigator.results<SingleInputBottomSheetResult>(ResultKeyFilter("FILTER_DIALOG_SUB_ID_BOTTOM_SHEET", 13))
            .onEach { result ->
                updateState { currentState -> currentState.copy(subId = result.text) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        navigator.results<Country>(ResultKeyFilter("FILTER_DIALOG_COUNTRY_BOTTOM_SHEET", 1))
            .onEach { result ->
                updateState { currentState -> currentState.copy(countryId = result.id) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // Both yes/no pickers deliver the same result type with the same number 17. Only the key
        // strings keep the two flags apart, so swapping them would write each answer into the
        // other flag.
        navigator.results<YesNoBottomSheetResult>(ResultKeyFilter("FILTER_DIALOG_ONLY_NEW_PLAYERS", 17))
            .onEach { result ->
                updateState { currentState -> currentState.copy(showOnlyNewPlayers = result.isYes) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        navigator.results<YesNoBottomSheetResult>(ResultKeyFilter("FILTER_DIALOG_ONLY_PLAYERS_WITHOUT_DEPOSIT", 17))
            .onEach { result ->
                updateState { currentState -> currentState.copy(showOnlyPlayersWithoutDeposit = result.isYes) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // The company picker's choice is stored as campaignId.
        navigator.results<Company>(ResultKeyFilter("FILTER_DIALOG_COMPANY_BOTTOM_SHEET", 0))
            .onEach { result ->
                updateState { currentState -> currentState.copy(campaignId = result.id) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // Player id and sub id share the single-input result type and number 13, and are told
        // apart only by the key string.
        navigator.results<SingleInputBottomSheetResult>(ResultKeyFilter("FILTER_DIALOG_PLAYER_ID_BOTTOM_SHEET", 13))
            .onEach { result ->
                updateState { currentState -> currentState.copy(playerId = result.text) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // The calendar result uses its own filter; a chosen day is kept as dd.MM.yyyy, a cleared one as "".
        navigator.results<CalendarDialogResult>(CalendarResultFilter("FILTER_DIALOG_CALENDAR_DIALOG"))
            .onEach { result ->
                updateState { currentState -> currentState.copy(registrationDate = result.epochDay) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // The pickers and the report hand over ids: the fields show the chosen values by the names
        // the listings give them, named again on each change (a state named already is not sent
        // again). A failed load leaves the names as they are.
        stateHolder.state
            .onEach {
                // CancellationException is rethrown so that a cancelled scope is not treated as a
                // failed load. Any other exception gives null.
                val catalog = try {
                    filterRepository.loadFilterValues(false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (catalog != null) updateState { currentState -> currentState.named(catalog) }
            }
            .collectSafely(viewModelScope, Throwable::printStackTrace)

        // Loading runs on IO. A failure is posted as a message side effect, and hideLoading runs
        // on completion in either case. The period must be loaded before restore, which takes it
        // together with the saved state handle.
        viewModelScope.launchSafe(
            { throwable -> showError(throwable) },
            { hideLoading() },
            block = {
                val period = selectReportData()
                updateState { currentState -> currentState.restore(onboardingCheckerRepository, period) }
            },
        )
    }

    // Returns the first item whose id matches, else Currency(-1L, ""). For example, items with ids
    // 3 and 5 and id 7 give (-1, "").
    private fun findItemById(result: CatalogResult, id: Long): Currency {
        return result.items.firstOrNull { it.id == id } ?: Currency(-1L, "")
    }

    // The when covers the six sheet types, each read from its own period field of the loaded
    // defaults. A failing loadDefaults propagates to the launching coroutine's error handler.
    private suspend fun selectReportData(): Enum<*> {
        val reportsSettingsModel = reportRepository.loadDefaults()
        return when (filterRoute.filterBottomSheetType) {
            FilterBottomSheetTypeEnum.FULL_REPORT -> reportsSettingsModel.fullReportPeriod
            FilterBottomSheetTypeEnum.MARKETING_INSTRUMENT -> reportsSettingsModel.marketingInstrumentsPeriod
            FilterBottomSheetTypeEnum.PAYMENT_HISTORY -> reportsSettingsModel.paymentPeriod
            FilterBottomSheetTypeEnum.PLAYERS_REPORT -> reportsSettingsModel.playerPeriod
            FilterBottomSheetTypeEnum.SUB_PARTNERS_REPORT -> reportsSettingsModel.subPeriod
            FilterBottomSheetTypeEnum.SUMMARY_REPORT -> reportsSettingsModel.summaryPeriod
        }
    }

    // Every new state is written to the saved state before it is published.
    // The pickers' results (main) and the first load's restore (IO) update at once: one at a time,
    // or a failed round's write is what the restore reads back and a picked value is lost.
    @Synchronized
    private fun updateState(function: (FilterBottomSheetDialogState) -> FilterBottomSheetDialogState) {
        // When another writer changes the value between the read and compareAndSet, the loop runs
        // function again on the newer value. function may therefore run more than once and must
        // not have side effects of its own.
        val stateFlow = stateHolder.state
        do {
            val value = stateFlow.value
            val newState = function(value)
            savedState.saveState(newState, "FILTER_SAVED_STATE_KEY")
        } while (!stateFlow.compareAndSet(value, newState))
    }

    // Reads the current state on each call, so Apply reads every field through a separate call.
    private fun getState2() = state

    // Goes back without a result.
    private fun dismiss() = navigator.back(null)

    private fun showError(throwable: Throwable) {
        // Falls back to the common error text when the throwable has no message.
        postSideEffect(FilterSheetMessage(throwable.message ?: resourceProvider.getString(R.string.common_error_text)))
    }

    // The sheet keeps no loading flag of its own: the fields show as soon as they are restored.
    private fun hideLoading() = Unit

    // Actions are matched by equality, one branch each, and every branch returns. An action that
    // matches none throws NoWhenBranchMatchedException.
    fun handleAction(action: WalletAction) {
        if (action == ApplyFiltersAction) {
            val settings = FilterSettings(
                getState2().currencyId,
                getState2().siteId,
                getState2().mediaTypeId,
                getState2().subId,
                getState2().campaignId,
                getState2().playerId,
                getState2().countryId,
                getState2().showOnlyNewPlayers,
                getState2().showOnlyPlayersWithoutDeposit,
                getState2().registrationDate,
                getState2().reportPeriod,
            )
            // The filter is saved before the sheet is popped, so the screen underneath can read it
            // when it returns.
            settingsRepository.save(settings)
            navigator.popBackStack(null)
            return
        }
        if (action == ResetFiltersAction) {
            // Reset launches on IO with only an error handler and no completion step, and writes
            // the reset state with the reloaded default period.
            viewModelScope.launchSafe(
                { throwable -> showError(throwable) },
                block = {
                    val period = selectReportData()
                    updateState { currentState -> currentState.reset(period) }
                },
            )
            return
        }
        if (action == CurrencyClickAction) {
            val currencyId = getState2().currencyId
            // Every picker route carries its result key and the current value. The second
            // argument, the filter sheet route for the same type, passes only its class to the
            // navigator. Currency passes false as the last flag, while the other listing pickers
            // pass true.
            navigator.navigate(
                CurrencyBottomSheetRoute("FILTER_DIALOG_CURRENCY_BOTTOM_SHEET", currencyId, false),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == SiteClickAction) {
            val siteId = getState2().siteId
            navigator.navigate(
                SiteBottomSheetRoute("FILTER_DIALOG_SITE_BOTTOM_SHEET", siteId, true),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == CompanyClickAction) {
            // The company picker also receives the current currencyId along with the current
            // campaignId.
            navigator.navigate(
                CompanyBottomSheetRoute(
                    "FILTER_DIALOG_COMPANY_BOTTOM_SHEET",
                    getState2().campaignId,
                    getState2().currencyId,
                    true,
                ),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == CountryClickAction) {
            navigator.navigate(
                CountryBottomSheetRoute("FILTER_DIALOG_COUNTRY_BOTTOM_SHEET", getState2().countryId, true),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == MediaTypeClickAction) {
            navigator.navigate(
                MediaTypeBottomSheetRoute("FILTER_DIALOG_MEDIA_TYPE_BOTTOM_SHEET", getState2().mediaTypeId, true),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == OnlyNewPlayersClickAction) {
            val showOnlyNewPlayers = getState2().showOnlyNewPlayers
            navigator.navigate(
                YesNoBottomSheetRoute("FILTER_DIALOG_ONLY_NEW_PLAYERS", showOnlyNewPlayers),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == WithoutDepositClickAction) {
            val showOnlyPlayersWithoutDeposit = getState2().showOnlyPlayersWithoutDeposit
            navigator.navigate(
                YesNoBottomSheetRoute("FILTER_DIALOG_ONLY_PLAYERS_WITHOUT_DEPOSIT", showOnlyPlayersWithoutDeposit),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == PeriodClickAction) {
            // A PeriodDate opens the preset picker with its period, and a PeriodRange opens the
            // user-input picker with its from and to strings. Any other value, such as null,
            // returns without navigating.
            val route = when (val reportPeriod = getState2().reportPeriod) {
                is PeriodDate -> PeriodBottomSheetRoute.Default(
                    "FILTER_DIALOG_PERIOD_BOTTOM_SHEET",
                    reportPeriod.period,
                )
                is PeriodRange -> PeriodBottomSheetRoute.UserInput(
                    "FILTER_DIALOG_PERIOD_BOTTOM_SHEET",
                    reportPeriod.startDate,
                    reportPeriod.endDate,
                )
                else -> return
            }
            navigator.navigate(route, FilterBottomSheetRoute(filterRoute.filterBottomSheetType))
            return
        }
        if (action == PlayerIdClickAction) {
            // The player id title string is passed for two route parameters, and the flag is true
            // here but false for sub id.
            navigator.navigate(
                SingleInputBottomSheetRoute(
                    "FILTER_DIALOG_PLAYER_ID_BOTTOM_SHEET",
                    resourceProvider.getString(StringResources.player_id_title),
                    resourceProvider.getString(StringResources.player_id_title),
                    true,
                ),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == RegistrationDateClickAction) {
            // Evaluates to 0: the route's startDate is the earliest day the calendar offers (in ms),
            // so it offers every month back to 1970 and opens on the current month.
            val selectedEpochDay = LocalDate.ofEpochDay(0L).toEpochDay()
            val positiveButtonLabel = resourceProvider.getString(StringResources.accept)
            val negativeButtonLabel = resourceProvider.getString(StringResources.cancel)
            val title = resourceProvider.getString(StringResources.registration_date_title)
            navigator.navigate(
                CalendarDialogRoute(
                    "FILTER_DIALOG_CALENDAR_DIALOG",
                    selectedEpochDay,
                    title,
                    positiveButtonLabel,
                    negativeButtonLabel,
                ),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == SubIdClickAction) {
            navigator.navigate(
                SingleInputBottomSheetRoute(
                    "FILTER_DIALOG_SUB_ID_BOTTOM_SHEET",
                    resourceProvider.getString(StringResources.sub_id),
                    resourceProvider.getString(StringResources.sub_id),
                    false,
                ),
                FilterBottomSheetRoute(filterRoute.filterBottomSheetType),
            )
            return
        }
        if (action == DismissAction) {
            // Dismiss and Close both end in navigator.back(null).
            dismiss()
            return
        }
        if (action == CloseAction) {
            navigator.popBackStack(null)
            return
        }
        throw NoWhenBranchMatchedException()
    }
}

/**
 * These two properties expose the range's from and to under the names the period route uses.
 */
private val PeriodRange.startDate: String
    get() = from

private val PeriodRange.endDate: String
    get() = to

private fun Flow<*>.collectSafely(scope: CoroutineScope, onError: (Throwable) -> Unit) = launchCatchingIn(scope, onError)

/**
 * Launches on IO with a CoroutineExceptionHandler that hands uncaught failures to onError.
 * invokeOnCompletion runs onComplete however the job ends, so a failed load calls showError and
 * then hideLoading.
 */
private fun CoroutineScope.launchSafe(onError: (Throwable) -> Unit, onComplete: (() -> Unit)? = null, block: suspend CoroutineScope.() -> Unit): Job {
    val job = launch(Dispatchers.IO + CoroutineExceptionHandler { _, error -> onError(error) }, block = block)
    if (onComplete != null) job.invokeOnCompletion { onComplete() }
    return job
}

/**
 * Writes value under key in the SavedStateHandle. The argument order is the reverse of set.
 */
private fun ParameterStore.saveState(value: Any?, key: String) = set(key, value)

/**
 * Goes back and passes result along.
 */
private fun Navigator.popBackStack(result: NavigationResult?) = back(result)

/** A picker opens over the filter sheet. */
private fun Navigator.navigate(route: NavKey, from: NavKey) = navigate(route, from::class)
