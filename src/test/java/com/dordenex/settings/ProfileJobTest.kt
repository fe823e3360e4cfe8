package com.dordenex.settings

import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.profile.api.di.navigation3.CommissionStructureRoute
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import unnamed.AuthState
import unnamed.AuthorizationTypeResolver
import unnamed.QuickPassHandler
import unnamed.toAuthRoute
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticsParams
import unnamed.ApiSettings
import unnamed.CatalogApi
import unnamed.CatalogCache
import unnamed.CatalogRepository
import unnamed.LocaleResolver
import unnamed.AppsFlyerHelper
import unnamed.CommissionStructureViewModel
import unnamed.ProfileActionNone
import unnamed.ProfileActionWithId
import unnamed.NavigationResult
import unnamed.PartnerApi
import unnamed.ProfileButtonClicked
import unnamed.ProfileViewModel
import unnamed.Urls
import unnamed.back
import unnamed.createApi
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.app.ApplicationLoader
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.marketing.composeRoot
import com.dordenex.marketing.tap
import com.dordenex.marketing.waitForText
import com.dordenex.marketing.waitFor
import com.dordenex.starter.api.navigation3.StarterRoute
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import unnamed.AuthRepository
import unnamed.SettingsViewModel

/**
 * The profile against the stub partner server: the account and its manager load, the commission
 * structure opens with the account's structures, and a confirmed log out ends the session and
 * shows a new login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileJobTest {

    @Test
    fun showsTheAccountOpensTheCommissionStructureAndLogsOut() = SettingsSession().use { s ->
        val api = createApi<PartnerApi>(Urls.getBaseUrl(), Gson())
        // Signed in through the two-factor sheet, whose auth back stack stays behind.
        s.navigator.navigateTo(AuthBackStack, LoginRoute, TwoFactorBottomSheetRoute)
        s.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, ProfileRoute)
        val cache = CatalogCache()
        val settings = ApiSettings(s.context, s.context.packageName)
        val profile = ProfileViewModel(s.navigator, s.resources, AnalyticsParams(AppsFlyerHelper(s.context)), api, s.session, cache, settings)
        s.waitFor { !profile.state.isLoading }
        assertEquals("partner", profile.state.user?.login)
        assertTrue(!profile.state.manager?.email.isNullOrEmpty())

        profile.onAction(ProfileButtonClicked(ProfileButtonType.COMMISSION_STRUCTURE))
        assertEquals(CommissionStructureRoute, s.navigator.state.value.getCurrentEntry())
        val commission = CommissionStructureViewModel(s.navigator, s.resources, api, s.session)
        s.waitFor { !commission.state.isLoading }
        val cards = commission.reducer(commission.state)
        assertTrue(cards.isNotEmpty() && cards.all { it.structureType != "--" })
        // Each card's start is the account's registration day, its end open.
        assertEquals(listOf("03.11.2025" to "--"), cards.map { it.startDate to it.endDate }.distinct())
        commission.onAction(ProfileActionWithId(cards.first().id))
        assertTrue(commission.reducer(commission.state).first().expanded)
        commission.onAction(ProfileActionNone)

        // The first user's filters are cached and the test server is on.
        runBlocking { CatalogRepository(CatalogApi(createApi(Urls.getBaseUrl(), Gson())), cache, LocaleResolver()).fetchCatalog(s.session.getAuthorizationHeader(), false) }
        assertTrue(cache.cachedResult!!.currencies.isNotEmpty())
        settings.putBoolean("SP_TEST_SERVER", true)
        s.preferences.putBoolean2("SP_QUICK_PASSWORD_ENABLE", true)
        profile.onAction(ProfileButtonClicked(ProfileButtonType.LOGOUT))
        assertTrue(s.navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog)
        s.navigator.back(NavigationResult(StringNavKey("LOGOUT_ACTION_DIALOG"), ScreenNavKey.ActionDialog.Result.POSITIVE))
        s.waitFor { s.navigator.state.value.currentBackStackNavKey == AuthBackStack }
        // Only a new login is left: neither that sheet nor this profile shows again.
        assertEquals(mapOf(AuthBackStack to listOf(LoginRoute)), s.navigator.state.value.backStackMap)
        assertEquals("", s.preferences.getString2("AUTH_TOKEN", ""))
        // The next user gets neither the cached filters nor the test server.
        assertEquals(0L, cache.lastFetchedAt)
        assertTrue(cache.cachedResult!!.currencies.isEmpty())
        assertFalse(settings.preferences.getBoolean("SP_TEST_SERVER", true))
        // The quick password stays: the next start asks for the PIN code.
        val start = AuthorizationTypeResolver(AuthState(s.context, QuickPassHandler(s.preferences, ApiSettings(s.context, s.context.packageName))))
        assertEquals(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), start.resolveType().toAuthRoute())
    }

    /**
     * From the app's start, signed in: the drawn profile's rows open the password change and the
     * commission structure, drawn by their routes' renderers with view models from the app's Koin.
     */
    @Test
    @Config(application = ApplicationLoader::class)
    fun theDrawnProfilesRowsOpenTheirDrawnScreens() = StubPartnerServer.start().use {
        runBlocking { GlobalContext.get().get<AuthRepository>().login("Partner123!", "partner") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigator = activity.getViewModel<SettingsViewModel>().navigator
        waitFor { navigator.state.value.getCurrentEntry() !is StarterRoute }
        navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, ProfileRoute)
        activity.tap("profile_CHANGE_PASSWORD")
        activity.waitForText("New password")
        navigator.back()
        activity.tap("profile_COMMISSION_STRUCTURE")
        // The account's structures, loaded from the server.
        waitFor { activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Revenue share 30%" } } }
    }
}
