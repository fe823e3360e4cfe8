/*
 * Tests the add-site form against the stub server through a MarketingKoin holding the sites,
 * category and language modules. The first test drives the form's view model directly: each
 * SettingClick opens a picker, the display shows that picker's sheet, and the test takes the
 * picker's view model from Koin with the current route and acts on it until the choice reaches the
 * form's state. The second test draws the routes itself and checks that the address field starts
 * empty again after back and a second opening. Each picker's list must finish loading before the
 * test searches it or picks from it.
 */
package com.dordenex.marketing

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.api.navigation3.CreateSiteRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.marketing.impl.presentation.sites.create_sites.CreateSitesSettingsType
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CreateSiteAction
import unnamed.CreateSiteViewModel
import unnamed.LanguageAction
import unnamed.LanguageModule
import unnamed.LanguageBottomSheetViewModel
import unnamed.MarketingSitesDi
import unnamed.MyPlatformsViewModel
import unnamed.SearchValueChange3
import unnamed.SiteCategoryBottomSheetViewModel
import unnamed.SiteCategoryChoose
import unnamed.SiteCategoryModules
import unnamed.SiteDefinitions
import unnamed.getCurrentEntry
import unnamed.navigate
import unnamed.back
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import org.robolectric.Robolectric

/**
 * A site added from the sites screen against the stub server: a bad address gets the server's
 * error under it; with a category and a language from their pickers the site is added and the
 * shown sites list it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateSiteJobTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own stub server
     * and Koin.
     */
    private val app = MarketingKoin(MarketingSitesDi.MODULE, SiteDefinitions.DEFINITION, SiteCategoryModules.module, LanguageModule.MODULE)

    /**
     * Stops the global Koin and the server, so the next test can start Koin again.
     */
    @After
    fun tearDown() = app.close()

    @Test
    fun aBadAddressIsRefusedThenTheSiteIsAdded() {
        // The Marketing tab's stack becomes the sites screen with the form on top, so leaving the
        // form lands on the sites screen.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, MarketingSitesRoute, CreateSiteRoute)
        // Taken before anything is drawn; the final wait reads this instance's platform list.
        val sites = app.get<MyPlatformsViewModel>()
        val form = app.get<CreateSiteViewModel>()
        // As the app draws the routes (the pickers' cases).
        val display = app.display()

        // Opening the category picker pushes its sheet route, and the display draws that sheet.
        form.onAction(CreateSiteAction.SettingClick(CreateSitesSettingsType.ADD_SITE_CATEGORY))
        display.waitForTag("listing_6")
        // The sheet's route, now the current entry, is passed with the saved state to each
        // category view model below.
        val categoryRoute = app.navigator.state.value.getCurrentEntry()!!
        // Shared by both category view models, so the second one reads what the first one saved.
        val handle = SavedStateHandle()
        val category = app.koin.get<SiteCategoryBottomSheetViewModel> { parametersOf(handle, categoryRoute) }
        // The categories arrive from the server asynchronously, and searching an empty list would
        // match nothing.
        app.waitFor { category.state.siteCategoryList.isNotEmpty() }
        category.onAction(SearchValueChange3("tips"))
        // The reducer turns the state into the shown list: of the categories, only "Betting tips"
        // matches "tips".
        assertEquals(listOf("Betting tips"), category.reducer(category.state).siteCategoryList.map { it.name })
        // A sheet made again from the same saved state keeps the search.
        val restored = app.koin.get<SiteCategoryBottomSheetViewModel> { parametersOf(handle, categoryRoute) }
        app.waitFor { restored.state.siteCategoryList.isNotEmpty() }
        assertEquals(listOf("Betting tips"), restored.reducer(restored.state).siteCategoryList.map { it.name })
        // Choosing id 2 hands the choice back to the form, whose categoryId then becomes 2.
        category.onAction(SiteCategoryChoose(2L))
        app.waitFor { form.state.categoryId == 2L }

        // The language picker's view model takes only its route, with no saved state.
        form.onAction(CreateSiteAction.SettingClick(CreateSitesSettingsType.ADD_SITE_LANGUAGE))
        display.waitForTag("listing_5")
        val language = app.koin.get<LanguageBottomSheetViewModel> { parametersOf(app.navigator.state.value.getCurrentEntry()) }
        app.waitFor { language.state.languages.isNotEmpty() }
        // Language id 3 is expected to reach the form as "Deutsch".
        language.onAction(LanguageAction.Select(3L))
        app.waitFor { form.state.language == "Deutsch" }

        form.onAction(CreateSiteAction.UrlChanged("not an address"))
        form.onAction(CreateSiteAction.AddClick)
        // The error text comes from the server, so the test waits until loading has ended and an
        // error has been set.
        app.waitFor { !form.state.loading && form.state.urlError != null }
        assertEquals("Wrong site address", form.state.urlError)

        // The same form, given a valid address, adds the site.
        form.onAction(CreateSiteAction.UrlChanged("https://tips.example"))
        form.onAction(CreateSiteAction.AddClick)
        // After a successful add, the form leaves and the sites screen is current again.
        app.waitFor { app.navigator.state.value.getCurrentEntry() == MarketingSitesRoute }
        // The sites list is fetched again, so the new URL may appear some time after the form
        // closes.
        app.waitFor { sites.state.platforms.any { it.url == "https://tips.example" } }
    }

    @Test
    fun theFormOpenedAgainAfterBackStartsEmpty() {
        // The form is opened over the sites screen, as in the first test.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, MarketingSitesRoute, CreateSiteRoute)
        // The app's display draws the routes with their renderers.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Draws the routes as display() does, so the activity here can also be read directly.
        activity.setContent {
            val state by app.navigator.state.collectAsState()
            RouteDisplay(state, ::routeRenderer)
        }
        // Returns null while the form is not drawn, which lets the waits below detect it leaving
        // and coming back.
        fun address(): SemanticsNode? = activity.composeRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "site_url" }
        app.waitFor { address() != null }
        // The SetText semantics action types into the field in the same way a keyboard would.
        address()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://half.example"))
        app.waitFor { address()!!.config.getOrNull(SemanticsProperties.EditableText)?.text == "https://half.example" }

        // Back to the sites, then the add-site form again: it shares the sites' Route.key(), and
        // still starts empty.
        app.navigator.back()
        // Waits until the form has really left the composition before opening it again.
        app.waitFor { address() == null }
        app.navigator.navigate(CreateSiteRoute, MarketingSitesRoute::class)
        app.waitFor { address() != null }
        // The text typed on the first visit must not carry over into the new form.
        assertEquals("", address()!!.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
}
