/*
 * Fills the create-link form opened from the affiliate links screen, picking a site and a company
 * in their sheets, and checks that the new link leads the added list. A refused create posts
 * ShowError, sets the company field's message and stays on the form's route. A successful one
 * returns to the links route and posts LinkCreated. The picker view models take the navigator's
 * current entry as their parameter, so each one is fetched after its sheet is drawn.
 */
package com.dordenex.marketing

import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.model.MarketingCreateAffiliateLinkType
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AffiliateLinksDefinitions
import unnamed.AffiliateLinksViewModel
import unnamed.CompanyChoose
import unnamed.CompanyModule
import unnamed.CompanyDetailsViewModel
import unnamed.CreateAffiliateLinkAction
import unnamed.CreateAffiliateLinkSideEffect
import unnamed.CreateAffiliateLinkViewModel
import unnamed.MarketingAffiliateLinkModel
import unnamed.PendingEffect
import unnamed.SiteChooseId
import unnamed.SiteBottomSheetModules
import unnamed.SiteBottomSheetViewModel
import unnamed.SubIdTextChanged
import unnamed.getCurrentEntry

/**
 * A link made from the affiliate links screen against the stub server: refused without a site,
 * then made from the picked site and company with a target page and sub id; the added tab shows
 * it first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateAffiliateLinkJobTest {
    /**
     * Each test gets its own setup with the links, site sheet and company modules, and tearDown
     * closes it.
     */
    private val app = MarketingKoin(AffiliateLinksDefinitions.DEFINITION, SiteBottomSheetModules.module, CompanyModule.MODULE)

    @After
    fun tearDown() = app.close()

    /**
     * Gets a T from Koin with the navigator's current entry as its parameter. The !! throws if
     * there is no entry, and the entry must be the route that T is built for.
     */
    private inline fun <reified T : Any> picker(): T {
        val route = app.navigator.state.value.getCurrentEntry()!!
        return app.koin.get<T> { parametersOf(route) }
    }

    @Test
    fun aLinkIsRefusedWithoutASiteThenMade() {
        val linksRoute = AffiliateLinksRoute(true)
        // The create route sits above the links route, so a successful create goes back to
        // linksRoute.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, linksRoute, CreateAffiliateLinksRoute)
        // Fetched before creating, so its added list can be watched for the new link.
        val links = app.koin.get<AffiliateLinksViewModel> { parametersOf(linksRoute) }
        val form = app.get<CreateAffiliateLinkViewModel>()
        // As the app draws the routes (NavContentRenderer case 27, the pickers' cases).
        val display = app.display()
        display.waitForTag("link_create")

        form.onAction(CreateAffiliateLinkAction.CreateClick)
        // Waits for loading to end and an effect to be there, both at once, before reading the
        // refusal.
        app.waitFor { !form.state.loading && form.sideEffects.value.currentEffect.value != null }
        val refused = (form.sideEffects.value.currentEffect.value as PendingEffect).effect as CreateAffiliateLinkSideEffect.ShowError
        assertEquals("Choose a site", refused.message)
        // The company error shows on its field, while the site error comes only as the effect's
        // message.
        assertEquals("Choose a company", form.state.campaignErrorMessage)
        assertEquals(CreateAffiliateLinksRoute, app.navigator.state.value.getCurrentEntry())
        // The refusal is handled before the next steps, which read the effect again after the
        // create.
        form.handleSideEffect()

        form.onAction(CreateAffiliateLinkAction.PickerClick(MarketingCreateAffiliateLinkType.SITE))
        // listing_11 drawn means the site sheet is current, so picker() reads its route from the
        // navigator.
        display.waitForTag("listing_11")
        val site = picker<SiteBottomSheetViewModel>()
        app.waitFor { site.state.sites.isNotEmpty() }
        site.onAction(SiteChooseId(11L))
        // The company sheet is opened from the form only after the site was chosen.
        form.onAction(CreateAffiliateLinkAction.PickerClick(MarketingCreateAffiliateLinkType.COMPANY))
        display.waitForTag("listing_3")
        val company = picker<CompanyDetailsViewModel>()
        app.waitFor { company.state.entries.isNotEmpty() }
        company.onEvent(CompanyChoose(3L))
        // Both picks must reach the form: site 11, and companyCurrencyId 2 once company 3 was
        // chosen.
        app.waitFor { form.state.sitesId == 11L && form.state.companyCurrencyId == 2L }
        form.onAction(CreateAffiliateLinkAction.TargetPageChanged("/live"))
        form.onAction(SubIdTextChanged("tg"))

        form.onAction(CreateAffiliateLinkAction.CreateClick)
        app.waitFor { app.navigator.state.value.getCurrentEntry() == linksRoute }
        val made = (form.sideEffects.value.currentEffect.value as PendingEffect).effect as CreateAffiliateLinkSideEffect.LinkCreated
        // The sub id and the target page appear in the made link as "&r=tg&page=/live".
        assertTrue(made.link.contains("&r=tg&page=/live"))
        // The links view model reloads, and the new link must come first in its added list.
        app.waitFor { (links.state.addedList.firstOrNull() as MarketingAffiliateLinkModel?)?.link == made.link }
    }
}
