package com.dordenex.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import android.os.Parcelable
import com.dordenex.marketing.MarketingKoin
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import unnamed.AffiliateButtonAction
import unnamed.DashboardDefinitions
import unnamed.PortfolioEntryAction
import unnamed.back
import unnamed.getCurrentEntry
import unnamed.DashboardPeriodChipAction
import unnamed.DashboardPeriodSelected
import unnamed.DashboardPeriodViewModel
import unnamed.DashboardViewModel
import unnamed.EmptyString
import unnamed.MessageStyle
import unnamed.MessageVisuals
import unnamed.Navigator
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.dashboardScreen
import unnamed.NavigationResult
import unnamed.AuthSession
import unnamed.AuthTokenModel
import unnamed.R
import unnamed.ResultKey
import unnamed.sendResult

/**
 * The dashboard as its screen drives it, built by Koin in its own scope against the stub server:
 * it opens on the default currency and period with the partner's header and figures, and the
 * figures follow the period and currency chosen in their sheets; its buttons open the affiliate
 * links and the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardJobTest {
    private lateinit var koin: MarketingKoin

    @Before
    fun start() {
        koin = reportsKoin(DashboardDefinitions.MODULE)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun anotherPartnerSignedInSeesTheirOwnAccount() {
        val key = DashboardDefinitions.SCOPE_KEY
        val first = koin.koin.getOrCreateScope("first", key).get<DashboardViewModel>()
        koin.waitFor { first.state.profileHeader.name == "Pat Partner" }
        // Another partner signs in on this device (a new session) and opens the dashboard.
        val bearer = koin.server.bearer("subpartner", "Sub12345!").removePrefix("Bearer ")
        koin.get<AuthSession>().saveTokens(AuthTokenModel("1003", bearer, 3600L, "", 0L, "", 0L))
        val second = koin.koin.getOrCreateScope("second", key).get<DashboardViewModel>()
        koin.waitFor { second.state.profileHeader.name.isNotEmpty() }
        assertEquals("Sofia Sub", second.state.profileHeader.name)
    }

    @Test
    fun figuresFollowThePeriodAndCurrency() {
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
        val key = DashboardDefinitions.SCOPE_KEY
        val viewModel = koin.koin.getOrCreateScope(key.value, key).get<DashboardViewModel>()
        koin.waitFor {
            viewModel.state.filters.currency.id == 1L && viewModel.state.winData.totalWin.isNotEmpty() &&
                viewModel.state.summary.registrations.isNotEmpty() && viewModel.state.profileHeader.name.isNotEmpty()
        }
        assertEquals(DashBoardReportPeriod.YESTERDAY, viewModel.state.filters.period)
        val yesterday = viewModel.state.summary.registrations.toInt()

        // The period chip opens the sheet under the key the dashboard observes; the sheet sends the choice back.
        viewModel.handleAction(DashboardPeriodChipAction)
        val sheet = DashboardPeriodViewModel(koin.navigator.state.value.getCurrentEntry() as DashboardPeriodBottomSheetRoute, koin.navigator, koin.get())
        assertTrue(sheet.uiState.value.periods.single { it.selected }.period == DashBoardReportPeriod.YESTERDAY)
        sheet.onAction(DashboardPeriodSelected(DashBoardReportPeriod.ALL_TIME))
        koin.waitFor { viewModel.state.filters.period == DashBoardReportPeriod.ALL_TIME && viewModel.state.summary.registrations.toInt() > yesterday }

        koin.navigator.sendResult(NavigationResult(ResultKey("DASHBOARD_CURRENCY_BOTTOM_SHEET", 2), EmptyString(2L, "EUR")))
        koin.waitFor { viewModel.state.winData.totalWin.endsWith(" EUR") && viewModel.state.summary.commission.endsWith(" EUR") }

        // A dashboard made anew over its kept saved state (the app restored, with a new navigator) opens on the chosen currency and period.
        val kept = SavedStateHandle(mapOf("PARCELABLE_STATE" to viewModel.effectHandler.savedStateHandle!!.get<Parcelable>("PARCELABLE_STATE")))
        val restored = koin.koin.getOrCreateScope("restored", key).get<DashboardViewModel> { parametersOf(kept, Navigator()) }
        koin.waitFor { restored.state.filters == viewModel.state.filters && restored.state.winData.totalWin.endsWith(" EUR") }

        // Its buttons open the affiliate links and the profile.
        assertEquals(DashboardRoute, koin.navigator.state.value.getCurrentEntry())
        viewModel.handleAction(AffiliateButtonAction)
        assertEquals(AffiliateLinksRoute(true), koin.navigator.state.value.getCurrentEntry())
        koin.navigator.back()
        viewModel.handleAction(PortfolioEntryAction)
        assertEquals(ProfileRoute, koin.navigator.state.value.getCurrentEntry())
    }

    @Test
    fun aFailedLoadShowsItsMessage() {
        koin.server.close()
        val key = DashboardDefinitions.SCOPE_KEY
        val viewModel = koin.koin.getOrCreateScope(key.value, key).get<DashboardViewModel>()
        val registrar = Registrar()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { dashboardScreen(viewModel) } }
        koin.waitFor { registrar.hostState.currentSnackbarData != null }
        val visuals = registrar.hostState.currentSnackbarData!!.visuals as MessageVisuals
        assertEquals(MessageStyle.ERROR, visuals.style)
        // The app's texts, not the connection error's own message.
        val texts = listOf(R.string.error_loading_user_snack, R.string.common_error_text_snack).map { RuntimeEnvironment.getApplication().getString(it) }
        assertTrue(visuals.message, visuals.message in texts)
    }
}
