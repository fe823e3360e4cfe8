package com.dordenex.settings

import com.dordenex.profile.api.di.navigation3.MobCashRoute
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
        s.navigator.navigate(ProfileRoute, ProfileRoute::class)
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
}
