package com.dordenex.app

import android.os.Looper
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.starter.api.navigation3.StarterRoute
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
 * opens login when signed out and the dashboard tab when a token is stored.
 */
@RunWith(RobolectricTestRunner::class)
class StarterTest {

    private fun start(): SettingsViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.getViewModel<SettingsViewModel>()
        assertEquals(StarterRoute, main.navigationState.value.getCurrentEntry())
        loadKoinModules(StarterModules.module)
        activity.getViewModel<StarterViewModel>().onEvent(StarterScreenEvent.ScreenStarted)
        shadowOf(Looper.getMainLooper()).idle()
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
}
