package com.dordenex.marketing

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.navigation3.BannerImageRoute
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChipClicked
import unnamed.CurrencyModule
import unnamed.LanguageModule
import unnamed.Download
import unnamed.FullScreen
import unnamed.PromoMaterialDi
import unnamed.ReloadClick
import unnamed.SecurePreferences
import unnamed.getCurrentEntry
import unnamed.back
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
import unnamed.SiteBottomSheetModules
import androidx.compose.ui.semantics.SemanticsNode
import unnamed.AuthSession
import unnamed.PartnerRemoteSource
import unnamed.Registrar
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Promo material from the marketing tab against the stub server, drawn as the app draws it (the
 * first commit's promoMaterialScreen through RouteScreenRenderer case 23): the banners of the
 * default currency, then those of the currency chosen in its picker, a banner opened full screen
 * and downloaded, its codes copied.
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

    /** The screen drawn from the marketing tab, once its first banners show (their actions once their pictures loaded). */
    private fun openScreen(): ComponentActivity {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val display = app.display()
        display.waitForTag("banner_download_301")
        return display
    }

    private fun ComponentActivity.shows(tag: String) = composeRoot()!!.let { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /** A finger's drag down the list from the node tagged tag, as pull-to-refresh takes it. */
    private fun ComponentActivity.pullDown(tag: String) {
        val root = composeRoot() as View
        val start = waitForTag(tag).boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float) =
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, start.x, start.y + dy, 0).apply { root.dispatchTouchEvent(this) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..30) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            send(MotionEvent.ACTION_MOVE, step * 10f)
        }
        send(MotionEvent.ACTION_UP, 300f)
        ShadowLooper.idleMainLooper()
    }

    private fun ComponentActivity.showsLoading() = composeRoot()!!.let { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
    }

    /**
     * Runs the main looper a task at a time until the screen shows it is loading (a whole idle of the
     * looper would not end while the indicator's endless animation asks for frames).
     */
    private fun ComponentActivity.waitForLoadingShown() {
        val looper = ShadowLooper.shadowMainLooper()
        repeat(2000) {
            if (looper.isIdle) looper.idleFor(16, TimeUnit.MILLISECONDS) else looper.runOneTask()
            if (showsLoading()) return
            Thread.sleep(5)
        }
        error("no loading shown")
    }

    private fun bannerLoads() = app.server.log.count { it.contains("/mobile/Partner/GetAffiliateMedia") }

    /** Whether the chip (or the filter icon) is checked, as drawn. */
    private fun SemanticsNode.checked() = config.getOrNull(SemanticsProperties.Selected) == true

    /** EUR picked in the currency chip's drawn sheet: the chip reads it and the banners follow it (Sportsbook EU's 305 only). */
    private fun chooseEuro(display: ComponentActivity) {
        display.tapText("USD")
        display.tap("listing_2")
        assertTrue(display.waitForText("EUR").checked())
        display.waitForTag("banner_download_305")
        app.waitFor { !display.shows("banner_download_301") }
    }

    @Test
    fun theBannersFollowTheCurrencyAndOpenFullScreen() {
        // The screen loads the defaults (no saved currency: the first, USD) and their banners,
        // media type 6 (banners) only, as every request asks.
        val display = openScreen()
        display.waitForTag("banner_download_302")

        chooseEuro(display)

        // Download saves the banner's PNG to Downloads and opens it.
        display.tap("banner_download_305")
        val shadowApp = shadowOf(app.context as Application)
        var opened: Intent? = null
        app.waitFor { opened = shadowApp.nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val png = app.context.contentResolver.openInputStream(opened!!.data!!)!!.use { it.readBytes() }
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code), png.take(4).map { it.toInt() and 0xff })

        // A tap on the banner's card opens it full screen.
        display.waitForText("Sportsbook EU Willkommen").config[SemanticsActions.OnClick].action!!.invoke()
        val full = app.navigator.state.value.getCurrentEntry() as BannerImageRoute
        assertEquals(app.server.url + "/file-storage/banners/305_300x250.png", full.filePath)
        display.waitForTag("banner_image")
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
        val display = openScreen()

        // The banner can't be saved: the permission dialog opens over the screen; its OK opens
        // the app's page in the system settings.
        display.tap("banner_download_301")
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
        val display = openScreen()
        // The chips (UiStateMapper case 14): the default currency checked, the others their
        // placeholders; one chip checked leaves the filter off.
        assertTrue(display.waitForText("USD").checked())
        assertTrue(listOf("Language", "Name", "Size", "Company").none { display.waitForText(it).checked() })
        assertTrue(!display.waitForTag("promo_filter").checked())

        display.tapText("Language")
        display.tap("listing_4")
        // The chip reads the language chosen, the filter is on, and the banners are loaded again
        // in that language (Español: banner 307 only).
        assertTrue(display.waitForText("Español").checked())
        app.waitFor { display.waitForTag("promo_filter").checked() }
        display.waitForTag("banner_download_307")
        app.waitFor { !display.shows("banner_download_301") && !display.shows("banner_download_302") }
    }

    @Test
    fun aCurrencyChosenStaysAfterABannerShownFullScreen() {
        val display = openScreen()
        chooseEuro(display)
        // A dialog opens over the screen, which stays drawn under it.
        app.navigator.navigate(ScreenNavKey.ActionDialog("k", "t", "m", "OK", "Cancel"), PromoMaterialRoute::class)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(display.shows("banner_download_305"))
        app.navigator.back()

        // The full-screen banner takes the screen's place; back from it, the screen is drawn anew
        // with the currency chosen.
        display.waitForText("Sportsbook EU Willkommen").config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { !display.shows("banner_download_305") }
        app.navigator.back()
        display.waitForTag("banner_download_305")
        assertTrue(!display.shows("banner_download_301"))
    }

    /** The list pulled down loads the banners again for the filters chosen (EUR's stay). */
    @Test
    fun aPulledListLoadsTheFiltersChosenAgain() {
        val display = openScreen()
        chooseEuro(display)
        val loads = bannerLoads()
        display.pullDown("banner_download_305")
        app.waitFor { bannerLoads() > loads }
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(display.shows("banner_download_305") && !display.shows("banner_download_301"))
    }

    /** While the banners load (the server answers late), the screen shows it; then the banners take its place. */
    @Test
    fun theScreenShowsTheBannersLoading() {
        runBlocking { app.get<AccountModel>().loadFilterValues(false) }
        app.server.pause()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val display = app.display()
        try {
            display.waitForLoadingShown()
        } finally {
            app.server.resume()
        }
        display.waitForTag("banner_download_301")
        app.waitFor { !display.showsLoading() }
    }

    /** The banners can't be loaded (the server is gone): the screen says so, not that none were found. */
    @Test
    fun aFailedLoadSaysSoWhereTheBannersWouldBe() {
        // The listings behind the defaults are fetched (and kept) while the server runs.
        runBlocking { app.get<AccountModel>().loadFilterValues(false) }
        app.server.close()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val display = app.display()
        assertEquals(display.getString(R.string.marketing_error_loading),
            display.waitForTag("promo_empty").config[SemanticsProperties.Text].single().text)
    }

    /**
     * A banner's codes for the site chosen in the site sheet its Site action opens: each goes to the
     * clipboard as the server made it (GenerateCode of that site and the banner's company); with no
     * site chosen the server's refusal is shown and nothing is copied.
     */
    @Test
    fun aBannersCodesAreCopied() {
        val registrar = Registrar()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, PromoMaterialRoute)
        val display = app.display(registrar)
        val clipboard = app.context.getSystemService(ClipboardManager::class.java)!!
        clipboard.clearPrimaryClip()
        display.tap("banner_link_301")
        app.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == "Choose a site" }
        registrar.hostState.currentSnackbarData!!.dismiss()
        assertTrue(clipboard.primaryClip == null)

        fun copied(tag: String): String {
            clipboard.clearPrimaryClip()
            display.tap(tag)
            app.waitFor { clipboard.primaryClip != null }
            return clipboard.primaryClip!!.getItemAt(0).text.toString()
        }
        // Banner 301 is Sportsbook's (company 1), 305 Sportsbook EU's (company 3).
        fun codesOf(banner: Long, company: Int, vararg sites: Int) = sites.forEach { site ->
            display.tap("banner_site_$banner")
            display.tap("listing_$site")
            app.waitFor { app.navigator.state.value.getCurrentEntry() == PromoMaterialRoute }
            val shown = listOf("link", "iframe", "script").map { copied("banner_${it}_$banner") }
            val made = runBlocking { app.get<PartnerRemoteSource>().generateCode(app.get<AuthSession>().getAuthorizationHeader(), site, company)!! }
            assertEquals(listOf(made.directLink, made.iFrame, made.script), shown)
            assertTrue(made.directLink.contains("site=$site"))
        }
        codesOf(301, 1, 11, 12)
        chooseEuro(display)
        codesOf(305, 3, 12, 11)
    }
}
