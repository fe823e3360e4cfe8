package com.dordenex.marketing

import com.dordenex.marketing.api.navigation3.CreateSiteRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MarketingSitesDi
import unnamed.MyPlatformsViewModel
import unnamed.ScreenAction
import unnamed.getCurrentEntry
import unnamed.R
import unnamed.marketingSitesScreen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric

/**
 * The partner's sites against the stub server: the shown and hidden tabs, a site hidden and shown
 * again, an emptied tab's text, and the way to add one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingSitesJobTest {
    private val app = MarketingKoin(MarketingSitesDi.MODULE)

    @After
    fun tearDown() = app.close()

    private fun MyPlatformsViewModel.ids(hidden: Boolean) =
        (if (hidden) state.hiddenPlatforms else state.platforms).map { it.siteId }.sorted()

    @Test
    fun aSiteIsHiddenAndShownAgain() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, MarketingSitesRoute)
        // As the app draws the route (RouteScreenRenderer case 3): the partner's shown sites.
        app.display().waitForTag("site_12")
        val sites = app.get<MyPlatformsViewModel>()
        app.waitFor { !sites.state.isPlatformsLoading && !sites.state.isHiddenPlatformsLoading }
        assertEquals(listOf(11, 12), sites.ids(hidden = false))
        assertEquals(listOf(13), sites.ids(hidden = true))
        // The tabs carry the sites' own titles.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { marketingSitesScreen(sites) }
        app.waitFor { activity.composeRoot() != null }
        fun texts() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(true, texts().containsAll(listOf(activity.getString(R.string.marketing_sites_added), activity.getString(R.string.marketing_sites_hidden))))

        sites.handleAction(ScreenAction.ToggleVisibility(sites.state.platforms.first { it.siteId == 12 }, hide = true))
        app.waitFor { sites.ids(hidden = true) == listOf(12, 13) && sites.ids(hidden = false) == listOf(11) }

        sites.handleAction(ScreenAction.ToggleVisibility(sites.state.hiddenPlatforms.first { it.siteId == 13 }, hide = false))
        app.waitFor { sites.ids(hidden = false) == listOf(11, 13) && sites.ids(hidden = true) == listOf(12) }
        // The hidden tab, its last site shown again, says it has none.
        sites.handleAction(ScreenAction.TabSelected(1, true))
        sites.handleAction(ScreenAction.ToggleVisibility(sites.state.hiddenPlatforms.single(), hide = false))
        app.waitFor { texts().contains(activity.getString(R.string.marketing_sources_added_empty)) }

        sites.handleAction(ScreenAction.CreatePlatform)
        assertEquals(CreateSiteRoute, app.navigator.state.value.getCurrentEntry())
    }
}
