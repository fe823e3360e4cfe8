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
import org.junit.Assert.assertTrue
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
import unnamed.back
import unnamed.promoMaterialScreen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.app.ui.main_activity.RouteDisplay
import org.robolectric.Robolectric
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.Settings
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import unnamed.ActionDialogCallback
import unnamed.navigate
import kotlinx.coroutines.runBlocking
import unnamed.AccountModel
import unnamed.R
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import unnamed.SiteChooseId
import unnamed.SiteBottomSheetModules
import unnamed.SiteBottomSheetViewModel

/**
 * Promo material from the marketing tab against the stub server: the banners of the default
 * currency, then those of the currency chosen in its picker, a banner opened full screen and
 * downloaded, its affiliate link copied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromoMaterialJobTest {
    private val app = MarketingKoin(
        PromoMaterialDi.MODULE, CurrencyModule.MODULE, LanguageModule.MODULE, SiteBottomSheetModules.module,
        module { single { SecurePreferences(get(), "promo_material_test") } },
    )

    @After
    fun tearDown() = app.close()

    /** EUR picked in the currency chip's sheet: the banners follow it. */
    private fun chooseEuro(viewModel: PromoMaterialViewModel) {
        viewModel.handleAction(ChipClicked(PromoMaterialChip.CURRENCY))
        val route = app.navigator.state.value.getCurrentEntry() as CurrencyBottomSheetRoute
        val picker = app.koin.get<CurrencyViewModel> { parametersOf(route) }
        app.waitFor { picker.state.currencies.isNotEmpty() }
        picker.onAction(CurrencyAction.CardSelected(2L))
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.map { it.id } == listOf(305L) }
    }

    @Test
    fun theBannersFollowTheCurrencyAndOpenFullScreen() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        // As the app draws the routes (RouteScreenRenderer case 23, NavContentRenderer case 3).
        val display = app.display()
        display.waitForTag("banner_301")
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        // The screen loads the defaults (no saved currency: the first, USD) and their banners.
        viewModel.handleAction(ReloadClick)
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.isNotEmpty() }
        assertEquals("USD", viewModel.state.filters.currency.name)
        // Media type 6 (banners) only, as every request asks.
        assertEquals(listOf(301L, 302L, 307L), viewModel.promoMaterialsUseCase.items.value.map { it.id })

        chooseEuro(viewModel)
        assertEquals("EUR", viewModel.state.filters.currency.name)

        val banner = viewModel.promoMaterialsUseCase.items.value.single()
        viewModel.handleAction(FullScreen(banner.banner))
        val full = app.navigator.state.value.getCurrentEntry() as BannerImageRoute
        assertEquals(banner.banner, full.filePath)
        display.waitForTag("banner_image")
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

    /** Downloads that refuse a new file, as without the storage permission. */
    class RefusingDownloads : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aBannerThatCannotBeSavedAsksForThePermission() {
        Robolectric.buildContentProvider(RefusingDownloads::class.java).create("media")
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.handleAction(ReloadClick)
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.isNotEmpty() }
        val banner = viewModel.promoMaterialsUseCase.items.value.first()

        // The banner can't be saved: the permission dialog opens over the screen; its OK opens
        // the app's page in the system settings.
        viewModel.handleAction(Download(banner.banner, "banner", banner.banner, banner.id, true))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        val dialog = app.navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog
        assertEquals("REQUEST_PERMISSION_DIALOG_ACTION", dialog.key)
        ActionDialogCallback(app.navigator, dialog, 0).invoke()
        val shadowApp = shadowOf(app.context as Application)
        var opened: Intent? = null
        app.waitFor { opened = shadowApp.nextStartedActivity; opened != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened!!.action)
        assertEquals(PromoMaterialRoute, app.navigator.state.value.getCurrentEntry())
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

    @Test
    fun aCurrencyChosenStaysAfterABannerShownFullScreen() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        // The app's display draws the promo material screen, which loads the defaults and their
        // banners; the pickers and the full-screen banner are drawn by their names.
        val body: @Composable (Any?) -> Unit = { promoMaterialScreen(viewModel) }
        // A renderer is a plain (route, Composer, changed) function, as the renderer cases are.
        val screen = object : (Any?, Composer, Int) -> Any? {
            override fun invoke(route: Any?, composer: Composer, changed: Int) = (body as ComposableLambda).invoke(route, composer, changed)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by app.navigator.state.collectAsState()
            RouteDisplay(state, { route -> if (route is PromoMaterialRoute) screen else null })
        }
        fun screenShown() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .any { it.config.getOrNull(SemanticsProperties.TestTag) == "promo_chip_CURRENCY" }
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.map { it.id } == listOf(301L, 302L, 307L) }

        chooseEuro(viewModel)
        // A dialog opens over the screen, which stays drawn under it.
        app.navigator.navigate(ScreenNavKey.ActionDialog("k", "t", "m", "OK", "Cancel"), PromoMaterialRoute::class)
        app.waitFor {
            activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("ActionDialog(") } }
        }
        assertTrue(screenShown())
        app.navigator.back()

        // The full-screen banner takes the screen's place; back from it, the screen is drawn anew.
        viewModel.handleAction(FullScreen(viewModel.promoMaterialsUseCase.items.value.single().banner))
        app.waitFor { !screenShown() }
        app.navigator.back()
        app.waitFor { screenShown() }
        assertEquals("EUR", viewModel.state.filters.currency.name)
        app.waitFor { viewModel.loadPromoJob?.isActive != true }
        assertEquals(listOf(305L), viewModel.promoMaterialsUseCase.items.value.map { it.id })
    }

    /** The banners can't be loaded (the server is gone): the screen says so, not that none were found. */
    @Test
    fun aFailedLoadSaysSoWhereTheBannersWouldBe() {
        // The listings behind the defaults are fetched (and kept) while the server runs.
        runBlocking { app.get<AccountModel>().loadFilterValues(false) }
        app.server.close()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { promoMaterialScreen(viewModel) }
        app.waitFor { viewModel.loadPromoJob?.isCompleted == true }
        app.waitFor {
            activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "promo_empty" }
                .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.marketing_error_loading) } }
        }
    }

    /** A banner's affiliate link, of the site chosen in the site picker, is put on the clipboard. */
    @Test
    fun aBannersAffiliateLinkIsCopied() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val viewModel = app.koin.get<PromoMaterialViewModel> { parametersOf(SavedStateHandle()) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { promoMaterialScreen(viewModel) }
        fun tap(tag: String) = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { viewModel.promoMaterialsUseCase.items.value.isNotEmpty() }
        chooseEuro(viewModel)

        tap("promo_site")
        val route = app.navigator.state.value.getCurrentEntry() as SiteBottomSheetRoute
        val picker = app.koin.get<SiteBottomSheetViewModel> { parametersOf(route) }
        app.waitFor { picker.state.sites.isNotEmpty() }
        picker.onAction(SiteChooseId(11L))
        app.waitFor { viewModel.state.selectedSiteId == 11L }

        // Banner 305 is Sportsbook EU's; site 11 has its plain link (102).
        app.waitFor { activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { it.config.getOrNull(SemanticsProperties.TestTag) == "banner_link_305" } }
        tap("banner_link_305")
        val clipboard = app.context.getSystemService(ClipboardManager::class.java)!!
        app.waitFor { clipboard.primaryClip != null }
        assertEquals("https://eu.sport.example/L?tag=d_102m_1001&site=11&ad=102", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
