package com.dordenex.app

import com.dordenex.app.ui.main_activity.MainActivity
import android.os.Looper
import com.dordenex.marketing.StubPartnerServer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import unnamed.R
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
 * says. Each tab's first route is drawn by its own renderer, though the tabs' first routes share
 * one holder (the reports menu after the dashboard, then the marketing menu).
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    @Test
    fun theBottomBarSwitchesTabs() = StubPartnerServer.start().use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = activity.getViewModel<SettingsViewModel>().navigationState
        val bar = activity.getViewModel<BottomNavigationViewModel>()
        assertTrue(bar.state.value.supportVisible)

        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Dashboard))
        assertEquals(DashboardRoute, navigation.value.getCurrentEntry())
        activity.texts()
        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Reports))
        assertTrue(activity.texts().contains(activity.getString(R.string.reports_menu_title)))
        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Marketing))
        assertEquals(MarketingMenuRoute, navigation.value.getCurrentEntry())
        assertTrue(activity.texts().contains(activity.getString(R.string.marketing_my_sources)))
        assertEquals(AppBottomNavigationBackStack.Marketing, bar.state.value.screen)
        bar.onEvent(OnTabClicked(AppBottomNavigationBackStack.Dashboard))
        assertEquals(DashboardRoute, navigation.value.getCurrentEntry())
    }

    /** The texts on screen, from the activity's compose root, after the next frames. */
    private fun MainActivity.texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
