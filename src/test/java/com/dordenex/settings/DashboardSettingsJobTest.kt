package com.dordenex.settings

import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.marketing.MarketingKoin
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.DashboardSettingsRoute
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Currency
import unnamed.CurrencyAction
import unnamed.CurrencyModule
import unnamed.CurrencyViewModel
import unnamed.DashboardEvent
import unnamed.DashboardModules
import unnamed.DashboardPeriodSelected
import unnamed.DashboardPeriodViewModel
import unnamed.DashboardSettingsViewModel
import unnamed.NavigationResult
import unnamed.SecurePreferences
import unnamed.SettingsListingsModel2
import unnamed.back
import unnamed.getCurrentEntry

/**
 * The dashboard's defaults: the screen opens on the stored ones (the first currency when none is
 * stored), a currency and a period picked in their sheets are stored and shown, and the reset goes
 * back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardSettingsJobTest {
    private val preferences = module { single { SecurePreferences(get(), get<android.content.Context>().packageName) } }
    private val app = MarketingKoin(DashboardModules.module, CurrencyModule.MODULE, preferences)

    @After
    fun tearDown() = app.close()

    @Test
    fun aPickedCurrencyIsKeptUntilTheReset() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), DashboardSettingsRoute)
        val screen = app.get<DashboardSettingsViewModel>()
        val stored = app.get<SecurePreferences>().getPrefs()
        app.waitFor { !screen.state.isLoading && screen.state.settingsListingsModel.defaultCurrency.id != -1L }
        assertEquals(SettingsListingsModel2(Currency(1L, "USD"), DashBoardReportPeriod.YESTERDAY), screen.state.settingsListingsModel)
        assertEquals(1L, stored.getLong("SP_DASHBOARD_DEFAULT_MERCHANT", -1L))

        screen.onEvent(DashboardEvent.OpenSetting(SettingsDashboardType.CURRENCY))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is CurrencyBottomSheetRoute }
        val sheet = app.navigator.state.value.getCurrentEntry() as CurrencyBottomSheetRoute
        val picker = app.koin.get<CurrencyViewModel> { parametersOf(sheet) }
        app.waitFor { picker.state.currencies.isNotEmpty() }
        picker.onAction(CurrencyAction.CardSelected(2L))
        app.waitFor { screen.state.settingsListingsModel.defaultCurrency.name == "EUR" }
        assertEquals(2L, stored.getLong("SP_DASHBOARD_DEFAULT_MERCHANT", -1L))

        screen.onEvent(DashboardEvent.OpenSetting(SettingsDashboardType.DASHBOARD_PERIOD))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is DashboardPeriodBottomSheetRoute }
        val periods = DashboardPeriodViewModel(app.navigator.state.value.getCurrentEntry() as DashboardPeriodBottomSheetRoute, app.navigator, app.get())
        periods.onAction(DashboardPeriodSelected(DashBoardReportPeriod.TODAY))
        app.waitFor { screen.state.settingsListingsModel.defaultDashboard == DashBoardReportPeriod.TODAY }
        assertEquals("TODAY", stored.getString("SP_DEFAULT_DASHBOARD_PERIOD", ""))

        screen.onEvent(DashboardEvent.Reset)
        app.waitFor { app.navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        assertEquals("The settings will be reset", (app.navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog).message)
        app.navigator.back(NavigationResult(StringNavKey("RESET_SETTINGS_DIALOG_ACTION"), ScreenNavKey.ActionDialog.Result.POSITIVE))
        app.waitFor { !screen.state.isLoading && screen.state.settingsListingsModel.defaultCurrency.name == "USD" }
        assertEquals(DashboardSettingsRoute, app.navigator.state.value.getCurrentEntry())
    }
}
