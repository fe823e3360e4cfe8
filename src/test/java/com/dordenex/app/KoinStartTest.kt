package com.dordenex.app

import com.dordenex.app.ui.main_activity.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.Navigator
import unnamed.SettingsViewModel

/**
 * Job 1: ApplicationLoader's start runs Koin (KoinInitializer through androidx.startup) with the
 * app's modules, and MainActivity takes its view model, with the deep links it handles, from Koin.
 */
@RunWith(RobolectricTestRunner::class)
class KoinStartTest {

    @Test
    fun koinStartsWithTheModulesAndMainActivityTakesItsViewModelFromIt() {
        val koin = GlobalContext.get()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.getViewModel<SettingsViewModel>()
        assertSame(koin.get<Navigator>(), viewModel.navigator)
        assertNotNull(viewModel.deepLinkResolver)
    }
}
