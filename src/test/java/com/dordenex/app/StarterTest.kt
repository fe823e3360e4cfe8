package com.dordenex.app

import android.os.Looper
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.starter.api.navigation3.StarterRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthStorage
import unnamed.SettingsViewModel
import unnamed.StarterModules
import unnamed.StarterScreenEvent
import unnamed.StarterViewModel
import unnamed.getCurrentEntry

/**
 * The start (jobs 1 and 2): MainActivity opens on the starter; once the starter's view model (from
 * its module, as the StarterRoute renderer loads it) has the user and its screen has started, it
 * opens login when signed out and the dashboard tab when a token is stored; an update the server
 * offers opens its sheet over that route.
 */
@RunWith(RobolectricTestRunner::class)
class StarterTest {

    private fun start(vararg screenEvents: StarterScreenEvent = arrayOf(StarterScreenEvent.ScreenStarted)): SettingsViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.getViewModel<SettingsViewModel>()
        assertEquals(StarterRoute, main.navigationState.value.getCurrentEntry())
        loadKoinModules(StarterModules.module)
        val starter = activity.getViewModel<StarterViewModel>()
        screenEvents.forEach(starter::onEvent)
        // The update check answers from the server's thread; the start goes on on the main one.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (main.navigationState.value.getCurrentEntry() != StarterRoute) return main
            Thread.sleep(20)
        }
        return main
    }

    @Test
    fun signedOutTheStartOpensLogin() {
        val state = start().navigationState.value
        assertEquals(AuthBackStack, state.currentBackStackNavKey)
        assertEquals(LoginRoute, state.getCurrentEntry())
    }

    @Test
    fun signedInTheStartOpensTheDashboardTab() {
        GlobalContext.get().get<AuthStorage>().preferences.putString2("AUTH_TOKEN", "token")
        val state = start().navigationState.value
        assertEquals(AppBottomNavigationBackStack.Dashboard, state.currentBackStackNavKey)
        assertEquals(DashboardRoute, state.getCurrentEntry())
    }

    @Test
    fun anOfferedUpdateOpensItsSheetOverLogin() {
        StubPartnerServer.start().use {
            // The server offers 34.1.0 to this 33.0.5; the screen asks for the check first.
            val state = start(StarterScreenEvent.UpdateEvent, StarterScreenEvent.ScreenStarted).navigationState.value
            assertEquals(AuthBackStack, state.currentBackStackNavKey)
            assertEquals(
                listOf(LoginRoute, UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR)),
                state.backStackMap[AuthBackStack],
            )
        }
    }
}
