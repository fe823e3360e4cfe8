package com.dordenex.marketing

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.navigation3.BannerImageRoute
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChipClicked
import unnamed.CurrencyAction
import unnamed.CurrencyModule
import unnamed.CurrencyViewModel
import unnamed.LanguageAction
import unnamed.LanguageBottomSheetViewModel
import unnamed.LanguageModule
import unnamed.Download
import unnamed.FullScreen
import unnamed.PromoMaterialDi
import unnamed.PromoMaterialViewModel
import unnamed.ReloadClick
import unnamed.SecurePreferences
import unnamed.getCurrentEntry

/**
 * Promo material from the marketing tab against the stub server: the banners of the default
 * currency, then those of the currency chosen in its picker, a banner opened full screen and
 * downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromoMaterialJobTest {
    private val app = MarketingKoin(
        PromoMaterialDi.MODULE, CurrencyModule.MODULE, LanguageModule.MODULE,
        module { single { SecurePreferences(get(), "promo_material_test") } },
    )

    @After
    fun tearDown() = app.close()

    @Test
    fun theBannersFollowTheCurrencyAndOpenFullScreen() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        // The screen loads the defaults (no saved currency: the first, USD) and their banners.
        viewModel.handleAction(ReloadClick)
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.isNotEmpty() }
        assertEquals("USD", viewModel.state.filters.currency.name)
        // Media type 6 (banners) only, as every request asks.
        assertEquals(listOf(301L, 302L, 307L), viewModel.promoMaterialsUseCase.items.value.map { it.id })

        viewModel.handleAction(ChipClicked(PromoMaterialChip.CURRENCY))
        val route = app.navigator.state.value.getCurrentEntry() as CurrencyBottomSheetRoute
        val picker = app.koin.get<CurrencyViewModel> { parametersOf(route) }
        app.waitFor { picker.state.currencies.isNotEmpty() }
        picker.onAction(CurrencyAction.CardSelected(2L))
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.map { it.id } == listOf(305L) }
        assertEquals("EUR", viewModel.state.filters.currency.name)

        val banner = viewModel.promoMaterialsUseCase.items.value.single()
        viewModel.handleAction(FullScreen(banner.banner))
        val full = app.navigator.state.value.getCurrentEntry() as BannerImageRoute
        assertEquals(banner.banner, full.filePath)
        assertEquals(app.server.url + "//file-storage/banners/305_300x250.png", full.filePath)

        // Download saves the banner's PNG to Downloads and opens it.
        viewModel.handleAction(Download(banner.banner, "banner_305", banner.banner, banner.id, true))
        val shadowApp = shadowOf(app.context as Application)
        var opened: Intent? = null
        app.waitFor { opened = shadowApp.nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val png = app.context.contentResolver.openInputStream(opened!!.data!!)!!.use { it.readBytes() }
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code), png.take(4).map { it.toInt() and 0xff })
    }

    @Test
    fun theBannersFollowTheLanguageChosenInItsPicker() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.handleAction(ReloadClick)
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.isNotEmpty() }
        assertEquals(listOf(301L, 302L, 307L), viewModel.promoMaterialsUseCase.items.value.map { it.id })

        viewModel.handleAction(ChipClicked(PromoMaterialChip.LANGUAGE))
        val route = app.navigator.state.value.getCurrentEntry() as LanguageBottomSheetRoute
        val picker = app.koin.get<LanguageBottomSheetViewModel> { parametersOf(route) }
        app.waitFor { picker.state.languages.isNotEmpty() }
        picker.onAction(LanguageAction.Select(4L))
        app.waitFor { viewModel.state.filters.language.id == 4 }
        // The banners are loaded again in the language chosen (Español: banner 307 only).
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.map { it.id } == listOf(307L) }
    }
}
