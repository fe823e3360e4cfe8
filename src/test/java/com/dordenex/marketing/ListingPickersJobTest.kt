/*
 * Tests each listing picker's view model against the stub server's listings, using a MarketingKoin
 * that holds the company, site, currency, country, media-type, single-input and media-size
 * modules. Most tests open the picker's route over the promo code form with open, take the
 * picker's view model from Koin with that same route, wait for its list to load, and then check
 * the reducer's shown list, the search, and the NavigationResult that the navigator holds after a
 * choice. Ids missing from the listing must leave that result null. The single-input and
 * media-size tests also rebuild a view model from the same SavedStateHandle to check which input
 * it kept.
 */
package com.dordenex.marketing

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import unnamed.R
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import androidx.lifecycle.SavedStateHandle
import unnamed.ReceiverDispatcher
import unnamed.SingleInputBottomSheetAction
import unnamed.SingleInputChanged
import unnamed.SingleInputConfirmed
import unnamed.SingleInputState
import unnamed.SingleInputBottomSheetUiState
import unnamed.SingleInputBottomSheetViewModel
import unnamed.SingleInputModules
import com.dordenex.marketing.api.navigation3.MediaSizeBottomSheetRoute
import unnamed.ButtonSizeViewModelState
import unnamed.MediaSizeBottomSheetAction
import unnamed.MediaSizeDi
import unnamed.MediaSizeResultKey
import unnamed.SelectableSize
import unnamed.FilterAction
import unnamed.CompanyChoose
import unnamed.CollectSideEffectBlock
import unnamed.ListingSideEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CountryAction
import unnamed.CountryModule
import unnamed.CountryResultKey
import unnamed.DetailsViewModel
import unnamed.MediaTypeAction
import unnamed.MediaTypeDi
import unnamed.MediaTypeResultKey
import unnamed.MediaTypeViewModel
import unnamed.CurrencyAction
import unnamed.CurrencyModule
import unnamed.CurrencySideEffect
import unnamed.CurrencyViewModel
import unnamed.EmptyString
import unnamed.PendingEffect
import unnamed.ResultKey
import unnamed.CompanyModule
import unnamed.CompanyResultKey
import unnamed.CompanyDetailsViewModel
import unnamed.ListingChoice
import unnamed.ListingItem
import unnamed.NavigationResult
import unnamed.SiteChooseId
import unnamed.SiteBottomSheetModules
import unnamed.SiteBottomSheetViewModel
import unnamed.SiteResultKey

/**
 * The listing pickers against the stub server's listings: each shows its values and hands the
 * choice back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListingPickersJobTest {
    /**
     * Only the picker modules are loaded, because each test reaches the pickers through their own
     * routes.
     */
    private val app = MarketingKoin(
        CompanyModule.MODULE, SiteBottomSheetModules.module, CurrencyModule.MODULE, CountryModule.MODULE, MediaTypeDi.MODULE, SingleInputModules.module, MediaSizeDi.MODULE,
    )

    /**
     * Stops Koin and the stub server, so the next test starts from a fresh Koin and server.
     */
    @After
    fun tearDown() = app.close()

    /** Opens route over the promo code form and waits for its node tagged drawn, as its renderer case draws it. */
    private fun open(route: androidx.navigation3.runtime.NavKey, drawn: String) {
        // The promo code form sits under the picker, which gives a choice a screen to return to.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, CreatePromoCodeRoute, route)
        // Each call builds a new activity, so every test draws its routes afresh.
        app.display().waitForTag(drawn)
    }

    /**
     * Read from the navigator each time it is used; it stays null until a picker hands back a
     * choice.
     */
    private val result: NavigationResult? get() = app.navigator.state.value.result

    @Test
    fun theCompanyPickerShowsTheCurrencysCompaniesAndSearches() {
        // withNotSelected adds an entry with id -1, and selectedCompanyId -1 makes that entry the
        // current choice.
        val route = CompanyBottomSheetRoute("company", selectedCompanyId = -1L, currencyId = 1L, withNotSelected = true)
        open(route, "listing_2")
        val picker = app.koin.get<CompanyDetailsViewModel> { parametersOf(route) }
        // The companies load from the server asynchronously, so the reducer must not be read
        // before they arrive.
        app.waitFor { picker.state.entries.isNotEmpty() }
        // Each entry is read as a ListingItem, so its id and its selected flag can be compared.
        val items = picker.reducer(picker.state).companyList.map { it as ListingItem }
        // Companies 1 and 2 work in USD; "not selected" comes first and is the current choice.
        assertEquals(listOf(-1L, 1L, 2L), items.map { it.id })
        assertEquals(listOf(true, false, false), items.map { it.selected })

        // The search applies at once: only company 2 matches "casino".
        picker.onEvent(FilterAction.Search("casino"))
        assertEquals(listOf(2L), picker.reducer(picker.state).companyList.map { (it as ListingItem).id })

        // The choice becomes a NavigationResult under the route's key "company", and the sheet
        // leaves the stack, so the form is on top again.
        picker.onEvent(CompanyChoose(2L))
        assertEquals(NavigationResult(CompanyResultKey("company"), ListingChoice(2L, "Casino", 1L)), result)
        assertEquals(CreatePromoCodeRoute, app.navigator.state.value.backStackMap[AppBottomNavigationBackStack.Marketing]!!.last())
    }

    @Test
    fun aPickersErrorsReachItsSheetThroughItsCollector() {
        // Without the "not selected" entry, as the sheet for this route shows.
        val route = CompanyBottomSheetRoute("company", selectedCompanyId = -1L, currencyId = 1L, withNotSelected = false)
        open(route, "listing_1")
        val picker = app.koin.get<CompanyDetailsViewModel> { parametersOf(route) }
        app.waitFor { picker.state.entries.isNotEmpty() }
        // Collects whatever the collector passes to its callback.
        val shown = mutableListOf<Any?>()
        // The collector takes the callback as a state that holds a function.
        val callback = mutableStateOf<Function1<Any?, Any?>>({ shown += it })
        // The sheet's collection as the renderer launches it (CompanySideEffectCollector).
        @Suppress("UNCHECKED_CAST")
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch(block = CollectSideEffectBlock(picker, callback, null) as suspend CoroutineScope.() -> Unit)
        // Ids the listing does not hold: each shows the error, the second after the first.
        picker.onEvent(CompanyChoose(99L))
        // A second unknown id sent right after the first; its error must not replace or drop the
        // first one.
        picker.onEvent(CompanyChoose(98L))
        app.waitFor { shown.size == 2 }
        assertEquals(listOf(ListingSideEffect.ShowError::class, ListingSideEffect.ShowError::class), shown.map { it!!::class })
        // A failed choice hands nothing back to the form.
        assertEquals(null, result)
        // Stops the collection, so it does not run past the end of the test.
        collecting.cancel()
    }

    @Test
    fun theSitePickerOffersOnlyShownSites() {
        // Site 11 is marked as the current choice.
        val route = SiteBottomSheetRoute("site", selectedSiteId = 11L, withNotSelected = false)
        open(route, "listing_12")
        val picker = app.koin.get<SiteBottomSheetViewModel> { parametersOf(route) }
        app.waitFor { picker.state.sites.isNotEmpty() }
        // Site 13 is hidden, so it is not offered.
        val items = picker.reducer(picker.state).siteList
        // The hidden site 13 is left out of the list; only 11 and 12 are shown.
        assertEquals(listOf(11L, 12L), items.map { it.id })
        assertEquals(listOf(true, false), items.map { it.selected })

        // Choosing the hidden site hands nothing back.
        picker.onAction(SiteChooseId(13L))
        assertEquals(null, result)
        picker.onAction(SiteChooseId(12L))
        assertEquals(SiteResultKey("site"), result!!.contract)
        // The chosen site's id reaches the form as a ListingChoice.
        assertEquals(12L, (result!!.value as ListingChoice).id)
    }

    @Test
    fun theCurrencyPickerHandsBackTheCurrencyTheReportsRead() {
        // The currency picker's route carries the current currency, id 1.
        val route = CurrencyBottomSheetRoute("currency", selectedCurrencyId = 1L, isTitleVisible = true)
        open(route, "listing_2")
        val picker = app.koin.get<CurrencyViewModel> { parametersOf(route) }
        app.waitFor { picker.state.currencies.isNotEmpty() }
        // Expected in this order, which is not the alphabetical order of the names.
        assertEquals(listOf("USD", "EUR", "RUB", "BRL"), picker.reducer(picker.state).currencyList.map { it.name })

        // An id the listing does not hold shows the error and sends nothing.
        picker.onAction(CurrencyAction.CardSelected(99L))
        // With no collector running, the error is read from the pending effect that the view model
        // holds.
        assertEquals(CurrencySideEffect.ShowToast::class, (picker.sideEffects.value.currentEffect.value as PendingEffect).effect!!::class)
        assertEquals(null, result)

        picker.onAction(CurrencyAction.CardSelected(2L))
        // The result here uses a ResultKey with the number 2 and an EmptyString value, not a
        // ListingChoice.
        assertEquals(NavigationResult(ResultKey("currency", 2), EmptyString(2L, "EUR")), result)
    }

    @Test
    fun theCountryPickerSearchesTheListingsCountriesWithTheirFlags() {
        val route = CountryBottomSheetRoute("country", selectedCountryId = -1L, withNotSelected = false)
        open(route, "listing_3")
        val picker = app.koin.get<DetailsViewModel> { parametersOf(route) }
        // The countries and their flags load side by side.
        app.waitFor { picker.state.countryList.isNotEmpty() && picker.state.countryFlagModelList.isNotEmpty() }
        picker.onAction(CountryAction.Search("spa"))
        assertEquals(listOf("Spain"), picker.reducer(picker.state).countryList.map { it.name })
        // Each country shows its flag from the server's file storage.
        val flag = picker.reducer(picker.state).flags.getValue(3L)
        // A flag URL is made from the server's base URL and the country's code.
        assertEquals(app.server.url + "/file-storage/flags/ES.png", flag)
        // Fetching that URL checks that the stub server really serves a PNG there.
        assertEquals("image/png", (java.net.URL(flag).openConnection() as java.net.HttpURLConnection).contentType)
        picker.onAction(CountryAction.Select(3L))
        assertEquals(NavigationResult(CountryResultKey("country"), ListingChoice(3L, "Spain")), result)
    }

    @Test
    fun theMediaTypePickerHandsBackAType() {
        // withNotSelected adds the -1 entry; media type 6 is the current choice.
        val route = MediaTypeBottomSheetRoute("media", selectedMediaTypeId = 6L, withNotSelected = true)
        open(route, "listing_6")
        val picker = app.koin.get<MediaTypeViewModel> { parametersOf(route) }
        app.waitFor { picker.state.mediaTypes.isNotEmpty() }
        val items = picker.reducer(picker.state).mediaTypeList.map { it as ListingItem }
        // The expected order starts with -1 and 6 and does not follow the ids.
        assertEquals(listOf(-1L, 6L, 2L, 3L, 1L, 4L), items.map { it.id })
        assertEquals(6L, items.single { it.selected }.id)
        picker.onAction(MediaTypeAction.Select(-1L))
        // Choosing -1 hands back the "Not selected" entry itself, not an empty result.
        assertEquals(NavigationResult(MediaTypeResultKey("media"), ListingChoice(-1L, "Not selected")), result)
    }

    @Test
    fun theSingleInputMarksAnEmptyTextAndHandsBackTheValue() {
        // Arguments are the result key "name", the title "Media name" and the label "Name", with
        // non-digit input allowed.
        val route = SingleInputBottomSheetRoute("name", "Media name", "Name", isOnlyDigital = false)
        // The sheet (the first commit's AccountDetailsItem) is drawn with the route's title.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, CreatePromoCodeRoute, route)
        // The title shown in the sheet shows that the sheet is drawn from this route.
        app.display().waitForText("Media name")
        val handle = SavedStateHandle()
        // A SingleInputBottomSheetViewModel is made with the route and a new saved state, which is
        // read again below.
        val sheet = app.koin.get<SingleInputBottomSheetViewModel> { parametersOf(route, handle) }
        val ui = { sheet.reducer(sheet.state) as SingleInputBottomSheetUiState }
        // The sheet's input reaches its view model as RouteScreenRenderer2 joins it: ReceiverDispatcher kind 0.
        val send = { action: SingleInputBottomSheetAction -> ReceiverDispatcher(sheet, 0).invoke(action) }
        send(SingleInputChanged("spring"))
        send(SingleInputChanged(""))
        // Emptying the field after it held text shows the empty-field text.
        assertEquals("The field is empty", ui().supportingText)
        // The confirm button stays off while the text is empty.
        assertEquals(false, ui().buttonEnabled)
        // The empty text was not saved: a sheet restored from the same state shows the last one.
        assertEquals("spring", app.koin.get<SingleInputBottomSheetViewModel> { parametersOf(route, handle) }.state.let { (it as SingleInputState).value })

        send(SingleInputChanged("summer"))
        send(SingleInputConfirmed("summer"))
        // The confirmed text is handed back under a ResultKey with the number 13.
        assertEquals(NavigationResult(ResultKey("name", 13), "summer"), result)
    }

    @Test
    fun theMediaSizeSheetWaitsForBothSidesAndKeepsThemInItsSavedState() {
        // The media size sheet is opened over the promo code form with no arguments.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Marketing, CreatePromoCodeRoute, MediaSizeBottomSheetRoute)
        val sheet = app.display()
        val apply = app.context.getString(R.string.apply)
        // The filter's width and height fields, found by their hints; apply waits for both sides.
        sheet.typeInto(app.context.getString(R.string.marketing_promo_materials_media_width_hint), "300")
        // With only the width filled in, apply must stay disabled.
        assertTrue(SemanticsProperties.Disabled in sheet.waitForText(apply).config)
        sheet.typeInto(app.context.getString(R.string.marketing_promo_materials_media_height_hint), "250")
        // Waits until the height is filled in too and apply becomes enabled.
        app.waitFor { SemanticsProperties.Disabled !in sheet.waitForText(apply).config }
        sheet.waitForText(apply).config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(MediaSizeResultKey::class, result!!.contract::class)
        // Both sides reach the form as strings, together with a true flag.
        assertEquals(SelectableSize("300", "250", true), result!!.value)

        // A sheet made again from the same saved state shows what was typed.
        val handle = SavedStateHandle()
        // The width is written through one view model, then read through another view model made
        // from the same handle.
        app.koin.get<ButtonSizeViewModelState> { parametersOf(handle) }.onAction(MediaSizeBottomSheetAction.WidthChanged("300"))
        assertEquals("300", app.koin.get<ButtonSizeViewModelState> { parametersOf(handle) }.state.width)
    }
}
