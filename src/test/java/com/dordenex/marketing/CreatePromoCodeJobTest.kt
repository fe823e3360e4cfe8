package com.dordenex.marketing

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AuthSession
import unnamed.CompanyModule
import unnamed.CurrencyModule
import unnamed.PartnerRemoteSource
import unnamed.PromoCodeDefinitions
import unnamed.PromoCodesDi
import unnamed.R
import unnamed.SiteBottomSheetModules
import unnamed.getCurrentEntry

/**
 * A promo code made on the first commit's create screen against the stub server: site, currency
 * and company picked through its fields' sheets, Generate tapped, the code held by the server,
 * said by the screen and shown in the list; at the server's limit the form says so and stays.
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

    private val route get() = app.navigator.state.value.getCurrentEntry()

    @Test
    fun aCodeIsMadeFromThePickedSiteCurrencyAndCompany() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoCodesRoute)
        // As the app draws the routes (RouteScreenRenderer, NavContentRenderer case 28, the pickers' cases).
        val display = app.display()
        fun tapText(text: String) = display.waitForText(text).config[SemanticsActions.OnClick].action!!.invoke()
        val generate = display.getString(R.string.marketing_promo_code_generate_new)
        /** The form opened from the list, and its three fields filled through their sheets. */
        fun fill() {
            display.tap("promo_code_create")
            display.waitForText(display.getString(R.string.marketing_promo_code_new))
            assertTrue(SemanticsProperties.Disabled in display.waitForText(generate).config)
            // The company waits for a currency.
            tapText(display.getString(R.string.marketing_company_field_hint))
            assertEquals(CreatePromoCodeRoute, route)
            for ((hint, item) in listOf(R.string.marketing_source_hint to "listing_12",
                    R.string.marketing_currency_hint to "listing_2", R.string.marketing_company_field_hint to "listing_3")) {
                tapText(display.getString(hint))
                display.tap(item)
                app.waitFor { route == CreatePromoCodeRoute }
            }
            display.waitForText("https://casino-reviews.example")
            display.waitForText("EUR")
        }

        fill()
        tapText(generate)
        app.waitFor { route == PromoCodesRoute }
        val held = JSONObject(app.server.get("/mobile/Partner/ShowPartnerPromoCodes", app.get<AuthSession>().getAuthorizationHeader()))
            .toString().let { Regex("\\{[^{}]*\"PC\":\"([A-Z0-9]+)\"[^{}]*\\}").findAll(it).map { m -> m.value to m.groupValues[1] }.toList() }
        val (made, code) = held.single { (_, code) -> code !in listOf("PATWIN", "PATRU") }
        assertTrue(made, made.contains("\"SI\":12") && made.contains("\"MCI\":3") && made.contains("\"M\":\"EUR\""))
        assertEquals(display.getString(R.string.marketing_promo_code_created, code), ShadowToast.getTextOfLatestToast())
        display.waitForTag("promo_code_$code")

        // At the server's limit of ten codes the form says so and stays.
        runBlocking {
            repeat(7) { app.get<PartnerRemoteSource>().addPartnerPromoCode(app.get<AuthSession>().getAuthorizationHeader(), 11, 1, 1) }
        }
        fill()
        tapText(generate)
        app.waitFor { ShadowToast.getTextOfLatestToast() == display.getString(R.string.marketing_promo_code_limit) }
        assertEquals(CreatePromoCodeRoute, route)
    }
}
