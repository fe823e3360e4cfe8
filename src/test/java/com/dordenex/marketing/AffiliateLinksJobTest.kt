/*
 * Drives the affiliate links list and its details sheet through a Koin setup from MarketingKoin,
 * whose navigator, stub server and context the tests share. View models are fetched from Koin with
 * their route as the parameter. Actions go in through handleIntent or onAction. Results are read
 * from list state, side effects, the navigator's current entry, the clipboard and toasts. Some
 * steps draw a screen in an activity and look for semantics tags or text in it, and the setup is
 * closed after each test.
 */
package com.dordenex.marketing

import android.content.ClipboardManager
import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AffiliateLinkDetailsAction
import unnamed.AffiliateLinkDetailsModule
import unnamed.AffiliateLinkDetailsViewModel
import unnamed.AffiliateLinksDefinitions
import unnamed.CopyMarketingAffiliateLinkClicked
import unnamed.AffiliateLinksViewModel
import unnamed.CopyIntent
import unnamed.LinkClickIntent
import unnamed.MarketingAffiliateLinkModel
import unnamed.PendingEffect
import unnamed.getCurrentEntry
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowToast
import unnamed.CollectSideEffectBlock
import unnamed.affiliateLinksScreen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.EventCallback
import unnamed.R
import unnamed.RefreshIntent
import unnamed.TabSelectIntent

/**
 * Affiliate links against the stub server: the added and hidden tabs, a link copied, its details
 * sheet hides it and both tabs reload; shown again from the hidden tab, which then says it has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AffiliateLinksJobTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own setup, which tearDown
     * closes.
     */
    private val app = MarketingKoin(AffiliateLinksDefinitions.DEFINITION, AffiliateLinkDetailsModule.MODULE)

    @After
    fun tearDown() = app.close()

    /**
     * Link ids of the added or hidden list, in list order. The cast assumes every entry is a
     * MarketingAffiliateLinkModel.
     */
    private fun AffiliateLinksViewModel.ids(added: Boolean) =
        (if (added) state.addedList else state.hiddenList).map { (it as MarketingAffiliateLinkModel).linkId }

    /**
     * Only the first test sets this. openDetailsAndToggle reads it, so calling that helper before
     * display is set throws UninitializedPropertyAccessException.
     */
    private lateinit var display: ComponentActivity

    /**
     * Opens the link's details sheet and taps its visibility control once, which hides an added
     * link or shows a hidden one. It then waits for the links route to be current again, that is,
     * for the sheet to close.
     */
    private fun openDetailsAndToggle(links: AffiliateLinksViewModel, link: MarketingAffiliateLinkModel) {
        links.handleIntent(LinkClickIntent(link))
        // The sheet as NavContentRenderer case 1 draws it, with its own view model.
        display.tap("affiliate_link_visibility")
        app.waitFor { app.navigator.state.value.getCurrentEntry() is AffiliateLinksRoute }
    }

    @Test
    fun aLinkIsCopiedHiddenAndShownAgain() {
        val route = AffiliateLinksRoute(true)
        // The route goes on the Marketing tab's stack before the screen is drawn.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, route)
        // As the app draws the route (NavContentRenderer case 26).
        display = app.display()
        // Waits until link 105 is drawn, then takes the list view model for the same route.
        display.waitForTag("affiliate_link_105")
        val links = app.koin.get<AffiliateLinksViewModel> { parametersOf(route) }
        app.waitFor { !links.state.loadingAddedList && !links.state.loadingHiddenList }
        assertEquals(listOf(105, 103, 102, 101), links.ids(added = true))
        assertEquals(listOf(104), links.ids(added = false))

        val link101 = links.state.addedList.map { it as MarketingAffiliateLinkModel }.first { it.linkId == 101 }
        // Copying from the list only posts a side effect. It is read right after with no wait, so
        // it must be set within handleIntent.
        links.handleIntent(CopyIntent(link101.link))
        val copied = (links.sideEffects.value.currentEffect.value as PendingEffect).effect
        assertEquals(link101.link, (copied as CopyMarketingAffiliateLinkClicked).link)

        openDetailsAndToggle(links, link101)
        // Both lists must change, with 101 leading the hidden list ahead of 104 and gone from the
        // added one, which shows both tabs reloaded.
        app.waitFor { links.ids(added = false) == listOf(101, 104) && links.ids(added = true) == listOf(105, 103, 102) }

        val hidden101 = links.state.hiddenList.map { it as MarketingAffiliateLinkModel }.first { it.linkId == 101 }
        openDetailsAndToggle(links, hidden101)
        // Shown again: 101 is back among the added links, its place not checked, and only 104
        // stays hidden.
        app.waitFor { links.ids(added = false) == listOf(104) && 101 in links.ids(added = true) }

        // The hidden tab, its last link shown again, says it has none.
        openDetailsAndToggle(links, links.state.hiddenList.single() as MarketingAffiliateLinkModel)
        app.waitFor { links.ids(added = false).isEmpty() }
        // The tab is chosen before the screen is drawn, so the drawn screen starts on it.
        links.handleIntent(TabSelectIntent(1, true))
        // A new activity draws only the list screen. The wait passes once any text node equals the
        // empty-list string resource.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { affiliateLinksScreen(links) }
        app.waitFor {
            activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.marketing_affiliate_links_empty) } }
        }
    }

    @Test
    fun theDetailsSheetCopiesTheLinkEachTimeItIsAsked() {
        // In this test, links is the route and view is the view model.
        val links = AffiliateLinksRoute(true)
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, links)
        val view = app.koin.get<AffiliateLinksViewModel> { parametersOf(links) }
        app.waitFor { view.state.addedList.isNotEmpty() }
        view.handleIntent(LinkClickIntent(view.state.addedList.first() as MarketingAffiliateLinkModel))
        // The list click must make the details sheet's route current, or this cast fails.
        val route = app.navigator.state.value.getCurrentEntry() as AffiliateLinkDetailsBottomSheetRoute
        val details = app.koin.get<AffiliateLinkDetailsViewModel> { parametersOf(route) }
        // The sheet's effects go to its callback as NavContentRenderer case 1 joins them.
        val callback = mutableStateOf(EventCallback(18, app.context, details) as Function1<Any?, Any?>)
        @Suppress("UNCHECKED_CAST")
        val collect = CollectSideEffectBlock(details, callback, null) as suspend CoroutineScope.() -> Unit
        // Collection runs on the main dispatcher until the finally block cancels the scope, so no
        // collector outlives the test even when an assert fails.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = collect)
        try {
            details.onAction(AffiliateLinkDetailsAction.CopyClick)
            // Each copy shows a toast. Reaching a count of 2 after the second click shows that a
            // repeated copy still goes through.
            app.waitFor { ShadowToast.shownToastCount() == 1 }
            val clipboard = app.context.getSystemService(ClipboardManager::class.java)!!
            // The clipboard holds the route's link.
            assertEquals(route.link, clipboard.primaryClip!!.getItemAt(0).text.toString())
            details.onAction(AffiliateLinkDetailsAction.CopyClick)
            app.waitFor { ShadowToast.shownToastCount() == 2 }
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun aListWhoseFirstLoadFailedOffersTheRetry() {
        val route = AffiliateLinksRoute(true)
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, route)
        // The partner server is down when the screen opens.
        app.server.close()
        // The view model is made after the server stopped, so its first load fails and sets
        // errorAdded.
        val links = app.koin.get<AffiliateLinksViewModel> { parametersOf(route) }
        app.waitFor { links.state.errorAdded }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { affiliateLinksScreen(links) }
        // Runs the pending main-looper work so the screen is composed before its tags are read,
        // since no wait follows.
        ShadowLooper.idleMainLooper()
        val tags = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // The retry tag must be present and the loading tag absent, so a failed first load leaves
        // no loading indicator.
        assertEquals(true, "affiliate_links_retry" in tags)
        assertEquals(false, "affiliate_links_loading" in tags)
    }

    @Test
    fun aFailedPullToRefreshEndsBothListsRefreshing() {
        val route = AffiliateLinksRoute(true)
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, route)
        val links = app.koin.get<AffiliateLinksViewModel> { parametersOf(route) }
        // The first load finishes while the server is up, so the refresh below is the only request
        // that fails.
        app.waitFor { !links.state.loadingAddedList && !links.state.loadingHiddenList }
        // The partner server is down when the lists are pulled to refresh.
        app.server.close()
        links.handleIntent(RefreshIntent)
        app.waitFor { links.state.errorAdded && links.state.errorHidden }
        // Both error flags alone aren't enough: both refreshing flags must also go back to false.
        app.waitFor { !links.state.refreshingAddedList && !links.state.refreshingHiddenList }
    }
}
