package com.dordenex.app

import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.marketing.composeRoot
import android.os.Looper
import com.dordenex.marketing.StubPartnerServer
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import api.com.navigation.dordenex.support.SupportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsViewModel
import unnamed.AuthStorage
import org.koin.core.context.GlobalContext
import unnamed.getCurrentEntry

/**
 * Job 2, the bottom bar: the login has none; signed in, the dashboard tab is drawn with the bar
 * below it; a tap on a tab of the drawn bar shows that tab's back stack on MainActivity's navigation state, drawn from
 * its first route by its own renderer, and the bar draws that tab as the selected one; the support
 * tab is in the bar as localConfig.json says.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    @Test
    fun theBottomBarSwitchesTabs() = StubPartnerServer.start().use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.getViewModel<SettingsViewModel>()
        val navigation = main.navigationState
        // Signed out the login (with the server's update offer over it) has no bar; the sign-in
        // (its token stored) then opens the dashboard tab.
        activity.waitFor { navigation.value.getCurrentEntry() is UpdateAvailableBottomSheetRoute }
        assertTrue(activity.nodes().none { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab })
        GlobalContext.get().get<AuthStorage>().preferences.putString2("AUTH_TOKEN", it.bearer().removePrefix("Bearer "))
        main.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
        val tabs = listOf(
            R.string.title_reports to ReportsMenuRoute::class,
            R.string.title_marketing to MarketingMenuRoute::class,
            R.string.support_title to SupportRoute::class,
            R.string.title_settings to SettingsMenuRoute::class,
            R.string.title_dashboard to DashboardRoute::class,
        )
        activity.waitFor { navigation.value.getCurrentEntry() is DashboardRoute }
        assertTrue(activity.tab(R.string.title_dashboard).config.getOrNull(SemanticsProperties.Selected) == true)
        for ((title, first) in tabs) {
            activity.tab(title).config[SemanticsActions.OnClick].action!!.invoke()
            activity.waitFor { first.isInstance(navigation.value.getCurrentEntry()) }
            activity.waitFor { activity.tab(title).config.getOrNull(SemanticsProperties.Selected) == true }
            if (first == ReportsMenuRoute::class) assertTrue(activity.texts().contains(activity.getString(R.string.reports_menu_title)))
            if (first == MarketingMenuRoute::class) assertTrue(activity.texts().contains(activity.getString(R.string.marketing_my_sources)))
        }
        assertEquals(AppBottomNavigationBackStack.Dashboard, navigation.value.currentBackStackNavKey)
    }

    private fun MainActivity.waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun MainActivity.nodes(): List<SemanticsNode> {
        return composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** The drawn bar's tab of that title (its icon and title merged into one node). */
    private fun MainActivity.tab(title: Int): SemanticsNode = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Tab &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == getString(title) }
    }

    /** The texts on screen, from the activity's compose root, after the next frames. */
    private fun MainActivity.texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
