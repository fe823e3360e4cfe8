package com.dordenex.marketing

import com.dordenex.marketing.api.navigation3.CreateSiteRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MarketingSitesDi
import unnamed.MyPlatformsViewModel
import unnamed.getCurrentEntry
import unnamed.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * The partner's sites against the stub server, on the first commit's sites screen: the shown and
 * hidden tabs, the shown sites hidden by their buttons, the emptied tab's text, and the way to add one.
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
        // As the app draws the route (RouteScreenRenderer case 3): the first commit's sites screen,
        // the partner's shown sites on its first tab.
        val activity = app.display()
        activity.waitForTag("site_12")
        val sites = app.get<MyPlatformsViewModel>()
        app.waitFor { !sites.state.isPlatformsLoading && !sites.state.isHiddenPlatformsLoading }
        assertEquals(listOf(11, 12), sites.ids(hidden = false))
        assertEquals(listOf(13), sites.ids(hidden = true))
        // The tabs carry the sites' own titles, under the screen's title.
        fun texts() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(true, texts().containsAll(listOf(activity.getString(R.string.marketing_my_sources),
            activity.getString(R.string.marketing_sites_added), activity.getString(R.string.marketing_sites_hidden))))

        fun tags() = activity.composeRoot()!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // A shown site's button hides it: the shown tab keeps the other site. While the lists are
        // fetched again, the screen's loader stands over them (beside the page's own).
        fun screenLoader() = activity.composeRoot()!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null && it.config.getOrNull(SemanticsProperties.TestTag) != "sites_loading" }
        assertEquals(false, screenLoader())
        app.server.pause()
        try {
            activity.waitForTag("site_visibility_12").config[SemanticsActions.OnClick].action!!.invoke()
            // One task at a time: an idle looper would not end while the loader's endless animation asks for frames.
            val looper = ShadowLooper.shadowMainLooper()
            assertEquals(true, (1..2000).any {
                if (looper.isIdle) looper.idleFor(16, TimeUnit.MILLISECONDS) else looper.runOneTask()
                screenLoader()
            })
        } finally {
            app.server.resume()
        }
        app.waitFor { "site_11" in tags() && "site_12" !in tags() && !screenLoader() }

        // Its last site hidden too, the shown tab says it has none.
        activity.waitForTag("site_visibility_11").config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { texts().contains(activity.getString(R.string.marketing_sources_added_empty)) }

        // The top bar's action opens the add-site form.
        activity.waitForText(activity.getString(R.string.marketing_sites_create)).config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { app.navigator.state.value.getCurrentEntry() == CreateSiteRoute }
    }
}
