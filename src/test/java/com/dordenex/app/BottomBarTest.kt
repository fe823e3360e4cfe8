package com.dordenex.app

import com.dordenex.app.ui.main_activity.MainActivity
import android.os.Looper
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BottomNavigationViewModel
import unnamed.OnTabClicked
import unnamed.SettingsViewModel
import unnamed.getCurrentEntry

/**
 * Job 2, the bottom bar: a clicked tab shows that tab's back stack on MainActivity's navigation
 * state and becomes the bar's selected screen; the support tab is in the bar as localConfig.json
 * says.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    @Test
    fun theBottomBarSwitchesTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = activity.getViewModel<SettingsViewModel>().navigationState
        val bar = activity.getViewModel<BottomNavigationViewModel>()
        assertTrue(bar.state.value.supportVisible)

        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Dashboard))
        assertEquals(DashboardRoute, navigation.value.getCurrentEntry())
        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Marketing))
        assertEquals(MarketingMenuRoute, navigation.value.getCurrentEntry())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppBottomNavigationBackStack.Marketing, bar.state.value.screen)
        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Dashboard))
        assertEquals(DashboardRoute, navigation.value.getCurrentEntry())
    }
}
