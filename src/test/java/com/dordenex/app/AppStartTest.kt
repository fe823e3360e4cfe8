package com.dordenex.app

import androidx.lifecycle.ViewModelProvider
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.starter.api.navigation3.StarterRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SettingsViewModel
import unnamed.getCurrentEntry

/**
 * Job 1, as far as the start reaches: ApplicationLoader runs, MainActivity launches and shows the
 * starter route.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun mainActivityOpensOnTheStarter() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
        assertEquals(StarterRoute, viewModel.navigationState.value.getCurrentEntry())
    }
}
