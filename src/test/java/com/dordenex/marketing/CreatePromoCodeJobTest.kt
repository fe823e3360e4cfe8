package com.dordenex.marketing

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import unnamed.AuthSession
import unnamed.CompanyChoose
import unnamed.PartnerRemoteSource
import unnamed.R
import unnamed.ResourceProvider3
import unnamed.CompanyModule
import unnamed.CompanyDetailsViewModel
import unnamed.CurrencyAction
import unnamed.CurrencyModule
import unnamed.CurrencyViewModel
import unnamed.MarketingCreatePromoCodeAction
import unnamed.MarketingCreatePromoCodeSideEffect
import unnamed.MarketingPromoCodesViewModel
import unnamed.PendingEffect
import unnamed.PromoCodeDefinitions
import unnamed.PromoCodesDi
import unnamed.PromoCodesViewModel
import unnamed.SiteChooseId
import unnamed.SiteBottomSheetModules
import unnamed.SiteBottomSheetViewModel
import unnamed.getCurrentEntry

/**
 * A promo code made from the promo-codes screen against the stub server: site, currency and
 * company from their pickers, the code made, the screen closed and the list grown by it; at the
 * server's limit the form shows the limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatePromoCodeJobTest {
    private val app = MarketingKoin(
        PromoCodesDi.MODULE, PromoCodeDefinitions.DEFINITION,
        SiteBottomSheetModules.module, CurrencyModule.MODULE, CompanyModule.MODULE,
    )

    @After
    fun tearDown() = app.close()

    private inline fun <reified T : Any> picker(): Pair<T, Any> {
        val route = app.navigator.state.value.getCurrentEntry()!!
        return app.koin.get<T> { parametersOf(route) } to route
    }

    @Test
    fun aCodeIsMadeFromThePickedSiteCurrencyAndCompany() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoCodesRoute)
        val list = app.get<PromoCodesViewModel>()
        app.waitFor { !list.state.loading }
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoCodesRoute, CreatePromoCodeRoute)
        val form = app.get<MarketingPromoCodesViewModel>()
        // As the app draws the routes (NavContentRenderer case 28, the pickers' cases).
        val display = app.display()
        // The first commit's screen: its title, the three fields by their hints and the button.
        display.waitForText(app.get<ResourceProvider3>().getString(R.string.marketing_promo_code_generate_new))

        // The company waits for a currency.
        form.onAction(MarketingCreatePromoCodeAction.CompanyClick)
        assertEquals(CreatePromoCodeRoute, app.navigator.state.value.getCurrentEntry())

        form.onAction(MarketingCreatePromoCodeAction.SiteClick)
        val (site, _) = picker<SiteBottomSheetViewModel>()
        app.waitFor { site.state.sites.isNotEmpty() }
        site.onAction(SiteChooseId(12L))
        app.waitFor { form.state.siteId == 12L }

        form.onAction(MarketingCreatePromoCodeAction.CurrencyClick)
        val (currency, currencyRoute) = picker<CurrencyViewModel>()
        assertEquals(true, currencyRoute is CurrencyBottomSheetRoute)
        display.waitForTag("listing_2")
        app.waitFor { currency.state.currencies.isNotEmpty() }
        currency.onAction(CurrencyAction.CardSelected(2L))
        app.waitFor { form.state.currency == "EUR" && form.state.availableCompany }

        form.onAction(MarketingCreatePromoCodeAction.CompanyClick)
        val (company, companyRoute) = picker<CompanyDetailsViewModel>()
        assertEquals(2L, (companyRoute as CompanyBottomSheetRoute).currencyId)
        app.waitFor { company.state.entries.isNotEmpty() }
        company.onEvent(CompanyChoose(3L))
        app.waitFor { form.state.companyId == 3L }

        form.onAction(MarketingCreatePromoCodeAction.GenerateClick)
        app.waitFor { app.navigator.state.value.getCurrentEntry() == PromoCodesRoute }
        assertFalse(form.state.loading)
        val created = (form.sideEffects.value.currentEffect.value as PendingEffect).effect as MarketingCreatePromoCodeSideEffect.PromoCodeCreated
        app.waitFor { list.state.promoList.size == 3 }
        assertEquals(created.promoCode, list.state.promoList.last().promoCode)
        assertEquals("EUR", list.state.promoList.last().merchant)

        // At the server's limit of ten codes the form says so and stays.
        runBlocking {
            repeat(7) { app.get<PartnerRemoteSource>().addPartnerPromoCode(app.get<AuthSession>().getAuthorizationHeader(), 11, 1, 1) }
        }
        form.handleSideEffect()
        form.onAction(MarketingCreatePromoCodeAction.GenerateClick)
        app.waitFor { !form.state.loading && (form.sideEffects.value.currentEffect.value as PendingEffect?)?.effect is MarketingCreatePromoCodeSideEffect.ShowError }
        val refused = (form.sideEffects.value.currentEffect.value as PendingEffect).effect as MarketingCreatePromoCodeSideEffect.ShowError
        assertEquals(app.get<ResourceProvider3>().getString(R.string.marketing_promo_code_limit), refused.message)
    }
}
