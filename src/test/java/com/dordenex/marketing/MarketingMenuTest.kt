/*
 * Tests MarketingMenuViewModel alone, on a bare Navigator with no Koin and no server. Opening the
 * Marketing tab with no routes shows the menu; the view model's state lists four items in
 * MarketingType order, with the corners rounded only at the top and bottom ends. Clicking an item
 * makes that item's route the only entry in the tab's stack. Back from that screen leaves the tab
 * for Dashboard, and opening the tab again shows the menu, which the loop relies on before each of
 * its clicks.
 */
package com.dordenex.marketing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.presentation.main.MarketingType
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.core.CellCornersType
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.MarketingMenuViewModel
import unnamed.MarketingUiModel
import unnamed.Navigator
import unnamed.OnMarketingItemClicked
import unnamed.ResourceProvider3
import unnamed.back
import unnamed.getCurrentEntry

/**
 * The marketing tab's menu: its four items, and a chosen item takes the menu's place; leaving it
 * brings the menu back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingMenuTest {

    @Test
    fun theMenuListsItsItemsAndAChosenItemReplacesIt() {
        // The resource provider reads the item titles through this context.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val navigator = Navigator()
        // Opening the tab with no route puts the menu on top.
        navigator.navigateTo(AppBottomNavigationBackStack.Marketing)
        assertEquals(MarketingMenuRoute, navigator.state.value.getCurrentEntry())

        // Built by hand, with the same dependencies that MarketingKoin gives it.
        val viewModel = MarketingMenuViewModel(
            navigator,
            ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()),
            AnalyticsParams(AppsFlyerHelper(context)),
        )
        // Read with no wait, so the list must be filled when the view model is built.
        val items = viewModel.state.marketingListItem.map { it as MarketingUiModel }
        assertEquals(listOf("My sources", "Affiliate links", "Promo codes", "Promo materials"), items.map { it.title })
        // The items follow the order of the MarketingType values.
        assertEquals(MarketingType.values().toList(), items.map { it.marketingType })
        // Only the first and last rows have rounded corners, making the four items one rounded
        // block.
        assertEquals(
            listOf(CellCornersType.TOP, CellCornersType.NONE, CellCornersType.NONE, CellCornersType.BOTTOM),
            items.map { it.cornersType }
        )

        viewModel.onAction(OnMarketingItemClicked(MarketingType.AFFILIATE_LINKS))
        val stack = navigator.state.value.backStackMap[AppBottomNavigationBackStack.Marketing]!!
        // The menu is replaced rather than covered, so the tab's stack holds only the affiliate
        // links route.
        assertEquals(listOf(AffiliateLinksRoute(true)), stack.toList())
        // Its back arrow leaves the tab for the dashboard; the tab then opens on the menu again.
        navigator.back()
        // With one entry in the stack, back leaves the Marketing tab, and Dashboard becomes
        // current.
        assertEquals(AppBottomNavigationBackStack.Dashboard, navigator.state.value.currentBackStackNavKey)
        navigator.navigateTo(AppBottomNavigationBackStack.Marketing)
        assertEquals(MarketingMenuRoute, navigator.state.value.getCurrentEntry())
        // The other items open their own screens in the menu's place.
        for ((type, route) in listOf(
            MarketingType.MY_SITES to MarketingSitesRoute,
            MarketingType.PROMO_CODES to PromoCodesRoute,
            MarketingType.PROMO_MATERIALS to PromoMaterialRoute,
        )) {
            // Each pass starts on the menu, because the tab was reopened at the end of the pass
            // before.
            viewModel.onAction(OnMarketingItemClicked(type))
            // Each screen likewise takes the menu's place as the only entry.
            assertEquals(listOf(route), navigator.state.value.backStackMap[AppBottomNavigationBackStack.Marketing]!!.toList())
            navigator.back()
            // Reopening the tab puts the menu back before the next click.
            navigator.navigateTo(AppBottomNavigationBackStack.Marketing)
        }
    }
}
