package com.dordenex.marketing

import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthSession
import unnamed.MarketingPromoCodesEvent
import unnamed.MarketingPromoCodesSideEffect
import unnamed.PartnerRemoteSource
import unnamed.PendingEffect
import unnamed.PromoCodesDi
import unnamed.PromoCodeBottomSheetAction
import unnamed.PromoCodeBottomSheetDi
import unnamed.PromoCodeBottomSheetSideEffect
import unnamed.PromoCodeBottomSheetViewModel
import org.koin.core.parameter.parametersOf
import unnamed.PromoCodesViewModel
import unnamed.back
import unnamed.getCurrentEntry

/**
 * Promo codes from the marketing tab against the stub server: the partner's codes, a code copied
 * with its site, a code's sheet, and a new code made elsewhere joins the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromoCodesJobTest {
    private val app = MarketingKoin(PromoCodesDi.MODULE, PromoCodeBottomSheetDi.MODULE)

    @After
    fun tearDown() = app.close()

    @Test
    fun theCodesListCopiesOpensAndHearsOfANewCode() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoCodesRoute)
        // As the app draws the routes (RouteScreenRenderer cases 2 and 22).
        val display = app.display()
        display.waitForTag("promo_code_PATWIN")
        val viewModel = app.get<PromoCodesViewModel>()
        app.waitFor { !viewModel.state.loading }
        val items = viewModel.reducer(viewModel.state).promoList
        assertEquals(listOf("PATWIN", "PATRU"), items.map { it.promoCode })

        viewModel.handleEvent(MarketingPromoCodesEvent.OnCopyIconClick(items[0]))
        val copied = (viewModel.sideEffects.value.currentEffect.value as PendingEffect).effect
        assertEquals("PATWIN", (copied as MarketingPromoCodesSideEffect.CopyPromoCodeData).promoCodeText)

        viewModel.handleEvent(MarketingPromoCodesEvent.OnPromoCodeClick(items[0]))
        val sheet = app.navigator.state.value.getCurrentEntry() as PromoCodeBottomSheetRoute
        display.waitForTag("promo_code_copy")
        assertEquals(listOf("PATWIN", items[0].stateText), listOf(sheet.promoCode, sheet.site))
        val sheetModel = app.koin.get<PromoCodeBottomSheetViewModel> { parametersOf(sheet) }
        sheetModel.onAction(PromoCodeBottomSheetAction.CopyClick)
        val sheetCopy = (sheetModel.sideEffects.value.currentEffect.value as PendingEffect).effect
        assertEquals("PATWIN", (sheetCopy as PromoCodeBottomSheetSideEffect.CopyPromoCode).text)
        // The sheet closes as a tap on its scrim closes it.
        app.navigator.back()
        assertEquals(PromoCodesRoute, app.navigator.state.value.getCurrentEntry())

        // A code made on the create screen goes through the same data source; the list reloads.
        runBlocking {
            val session = app.get<AuthSession>()
            app.get<PartnerRemoteSource>().addPartnerPromoCode(session.getAuthorizationHeader(), 11, 1, 1)
        }
        app.waitFor { viewModel.state.promoList.size == 3 }

        viewModel.handleEvent(MarketingPromoCodesEvent.OnCreatePromoCodeClick)
        assertEquals(CreatePromoCodeRoute, app.navigator.state.value.getCurrentEntry())
    }
}
