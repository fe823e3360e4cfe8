/*
 * Backs the dashboard report settings screen. It keeps the chosen currency and period in the
 * view-model state, opens the currency and period bottom sheets and the reset confirmation dialog
 * through the navigator, and listens for their answers. The result streams are subscribed in init
 * under the same key strings that onEvent passes when it opens each sheet or dialog, so both sides
 * must keep identical keys. Loading runs once at construction and again on each LoadSettings event
 * through reload, both times with the same error, success and final handlers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import com.dordenex.settings.navigation3.DashboardSettingsRoute
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.Navigator as AppNavigator
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.SecurePreferences as AppPreferences
import unnamed.AnalyticsParams as AppEventLogger
import unnamed.LoadDashboardDefaults as ReportSettingsRepository
import unnamed.AccountModel as UpdateUseCase
import unnamed.CatalogRepository as ReportRepository
import unnamed.dashboardSettingsReportSettings as ReportSettings
import unnamed.CountrySheetBaseViewModel as BaseViewModel
import unnamed.deliver as setSideEffect
import unnamed.R.string as StringRes
import unnamed.dashboardSettingsCopy as copy
import unnamed.dashboardSettingsCurState as curState
import unnamed.dashboardSettingsStateReportSettings as reportSettings
import unnamed.dashboardSettingsCurrency as currency
import unnamed.dashboardSettingsPeriod as period
import unnamed.dashboardSettingsResetSettingsLambda as ResetSettingsLambda
import unnamed.dashboardSettingsNavigateTo as navigateTo
import unnamed.SettingsDashboardState as DashboardSettingsState
import unnamed.AppDispatchers as dispatcherPair
import unnamed.dashboardSettingsInitialState as StateSupplier
import unnamed.dashboardSettingsMapper as ResourceMapper
import unnamed.dashboardResetHandler as ResetSettingsHandler
import unnamed.dashboardSheetResultHandler as OpenDialogHandler
import unnamed.dashboardSettingsErrorHandler as ErrorHandler
import unnamed.dashboardSettingsProgress as SuccessHandler
import unnamed.launchDashboardSettings as withErrors
import unnamed.settingsResults as extraArgs
import unnamed.launchCatchingIn as launchCollectingIn
import unnamed.ResultKey as ResultNavKey

/**
 * The base class gets the Main.immediate and IO dispatchers and a mapper built from the same
 * resources instance that supplies the error and dialog strings below.
 */
class DashboardSettingsViewModel(
    val navigator: AppNavigator,
    val resources: ResourceProvider,
    val preferences: AppPreferences,
    val eventLogger: AppEventLogger,
    val settingsRepository: ReportSettingsRepository,
    val updateUseCase: UpdateUseCase,
    val reportRepository: ReportRepository,
) : BaseViewModel<DashboardSettingsState, DashboardEvent, DashboardSideEffect>(
    null,
    StateSupplier(7),
    ResourceMapper(resources, 17),
    dispatcherPair(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    init {
        // Listens for the reset dialog's answer under the key that the Reset branch of onEvent
        // gives the action dialog; collection errors go to ResetDialogErrorHandler.
        navigator.extraArgs(StringNavKey("RESET_SETTINGS_DIALOG_ACTION"))
            .onEach(ResetSettingsHandler(this))
            .launchCollectingIn(viewModelScope, ResetDialogErrorHandler)

        // Currency sheet results arrive under the key passed to CurrencyBottomSheetRoute, with 2
        // as the second key argument; the period stream below uses 3 and handler variant 1 instead
        // of 0.
        navigator.extraArgs(ResultNavKey("SETTINGS_DASHBOARD_CURRENCY_BOTTOM_SHEET", 2))
            .onEach(OpenDialogHandler(this, 0))
            .launchCollectingIn(viewModelScope, CurrencyResultErrorHandler)

        navigator.extraArgs(ResultNavKey("SETTINGS_DASHBOARD_PERIOD_BOTTOM_SHEET", 3))
            .onEach(OpenDialogHandler(this, 1))
            .launchCollectingIn(viewModelScope, PeriodResultErrorHandler)

        // Starts the first load; reload repeats this call with the same three handlers, so a
        // change here should be mirrored there.
        viewModelScope.withErrors(
            errorBlock = ErrorHandler(this, 2),
            successBlock = SuccessHandler(this, 1),
            finalBlock = ResetSettingsLambda(this, 0)
        )
    }

    /**
     * Reads the stored currency and period and replaces only the report settings in the state;
     * update reapplies the copy if the state changes concurrently, so other fields are kept.
     */
    suspend fun loadSettings() {
        val settings = settingsRepository.loadSettings()
        val reportSettings = ReportSettings(
            currency = settings.currency,
            period = settings.period,
        )

        stateStore.state.update { state ->
            state.copy(reportSettings = reportSettings)
        }

        // A currency with id -1 and no name is reported as an error.
        if (settings.currency == Currency(-1L, "")) {
            // The state is written before this check, so the placeholder currency still lands in
            // the state while the screen also gets a generic error message.
            setSideEffect(
                DashboardSideEffect.ShowError(
                    message = resources.getString(StringRes.common_error_text)
                )
            )
        }
    }

    /**
     * Every branch navigates except LoadSettings, which starts a new load.
     */
    fun onEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.OpenSetting -> {
                when (event.type) {
                    SettingsDashboardType.CURRENCY -> {
                        // The sheet is opened with the id of the currency now in state, and its
                        // key string must match the one subscribed in init or the choice is never
                        // received.
                        navigator.navigateTo(
                            CurrencyBottomSheetRoute(
                                "SETTINGS_DASHBOARD_CURRENCY_BOTTOM_SHEET",
                                curState.reportSettings.currency.id,
                                false
                            ),
                            fromScreen = DashboardSettingsRoute::class
                        )
                    }

                    SettingsDashboardType.DASHBOARD_PERIOD -> {
                        // Passes the current period together with the same result key that init
                        // listens on.
                        navigator.navigateTo(
                            DashboardPeriodBottomSheetRoute(
                                "SETTINGS_DASHBOARD_PERIOD_BOTTOM_SHEET",
                                curState.reportSettings.period
                            ),
                            fromScreen = DashboardSettingsRoute::class
                        )
                    }
                }
            }
            // Asks for confirmation instead of acting at once; whatever the dialog returns arrives
            // in the stream subscribed in init under this same key.
            DashboardEvent.Reset -> navigator.navigateTo(
                ScreenNavKey.ActionDialog(
                    "RESET_SETTINGS_DIALOG_ACTION",
                    resources.getString(StringRes.caution),
                    resources.getString(StringRes.reset_report_settings_description),
                    resources.getString(StringRes.continue_title),
                    resources.getString(StringRes.go_back_title)
                ),
                fromScreen = DashboardSettingsRoute::class
            )
            DashboardEvent.LoadSettings -> reload()
            // Goes back with no result attached.
            DashboardEvent.Close -> navigator.navigateBack(null)
        }
    }

    /** Loads the stored defaults again (the screen's retry). */
    fun reload() {
        viewModelScope.withErrors(ErrorHandler(this, 2), SuccessHandler(this, 1), ResetSettingsLambda(this, 0))
    }
}
