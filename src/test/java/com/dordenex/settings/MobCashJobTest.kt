package com.dordenex.settings

import com.dordenex.profile.api.di.navigation3.MobCashRoute
import com.dordenex.marketing.composeRoot
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsParams
import unnamed.ApiSettings
import unnamed.AppsFlyerHelper
import unnamed.CatalogCache
import unnamed.MobCashDi
import unnamed.MobCashViewModel
import unnamed.PartnerApi
import unnamed.ProfileButtonClicked
import unnamed.ProfileViewModel
import unnamed.Urls
import unnamed.createApi
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.app.ApplicationLoader
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.marketing.waitFor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import unnamed.AuthRepository
import unnamed.Navigator
import unnamed.back

/**
 * Mob cash from the profile: the button opens MobCashRoute, whose module gives the screen's view
 * model; sign-in needs login, password and EPOS code, locks the fields and keeps the code when
 * "remember code" is on, and the next visit opens with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobCashJobTest {

    @Test
    fun signsInAndRemembersTheCode() = SettingsSession().use { s ->
        s.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, ProfileRoute)
        val profile = ProfileViewModel(s.navigator, s.resources, AnalyticsParams(AppsFlyerHelper(s.context)), createApi<PartnerApi>(Urls.getBaseUrl(), Gson()), s.session, CatalogCache(), ApiSettings(s.context, s.context.packageName))
        profile.onAction(ProfileButtonClicked(ProfileButtonType.MOBCASH))
        assertEquals(MobCashRoute, s.navigator.state.value.getCurrentEntry())

        val koin = koinApplication {
            androidContext(s.context)
            modules(module { single { ApiSettings(s.context, s.context.packageName) }; single { s.navigator } }, MobCashDi.MODULE)
        }.koin
        val screen = koin.get<MobCashViewModel>()
        fun ui() = screen.reducer(screen.state)
        screen.onAction(MobCashAction.LoginChanged("cashier"))
        screen.onAction(MobCashAction.EposCodeChanged("4711"))
        assertFalse(ui().buttonIsEnabled)
        screen.onAction(MobCashAction.PasswordChanged("secret"))
        screen.onAction(MobCashAction.RememberCodeChanged(true))
        screen.onAction(MobCashAction.ConfirmClick)
        assertTrue(ui().isPasswordHidden)
        assertEquals(s.context.getString(unnamed.R.string.mobile_cash_sign_out), ui().buttonText)
        assertFalse(ui().checkboxModel!!.enabled)

        val next = koin.get<MobCashViewModel>()
        assertEquals("4711", next.state.eposCode)
        assertTrue(next.reducer(next.state).checkboxModel!!.state == androidx.compose.ui.state.ToggleableState.On)
        koin.close()
    }

    /**
     * The drawn path, as the app's display composes it with the app's Koin: the profile's Mob cash
     * row opens MobCashRoute and its screen is drawn with its fields (its module took the app's
     * preferences from Koin, which no module the app starts with gives: the screen failed to
     * compose and the display stood still on the profile).
     */
    @Test
    @Config(application = ApplicationLoader::class)
    fun theProfilesMobCashRowOpensTheDrawnScreen() = StubPartnerServer.start().use {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthRepository>().login("Partner123!", "partner") }
        val navigator = koin.get<Navigator>()
        navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, ProfileRoute)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by navigator.state.collectAsState()
            RouteDisplay(state, { routeRenderer(it) }) { navigator.back() }
        }
        fun tagged(tag: String) = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        waitFor { tagged("profile_MOBCASH") != null }
        tagged("profile_MOBCASH")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { tagged("mob_cash_login") != null }
        assertEquals(MobCashRoute, navigator.state.value.getCurrentEntry())
    }
}
