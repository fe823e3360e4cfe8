package com.dordenex.settings

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.ReportsSettingsRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.DefaultSettingsLoader
import unnamed.R

/**
 * The players' default country from the program's start, signed in, against the stub partner
 * server: the report defaults' country row opens the country sheet (the first commit's
 * CountrySelectorField, titled "Choose country"), whose search narrows the server's countries to
 * Spain; a tap on it closes the sheet and the report defaults show and store it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationLoader::class)
class ReportsCountryJobTest {

    @Test
    fun theCountrySheetSearchesAndPicksTheReportsCountry() = StubPartnerServer.start().use {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthRepository>().login("Partner123!", "partner") }
        val app = FromTheStart()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), ReportsSettingsRoute)
        app.waitFor { "report_default_PLAYERS_COUNTRY" in app.tags() }
        app.tap("report_default_PLAYERS_COUNTRY")
        app.waitFor { app.route is CountryBottomSheetRoute && "listing_1" in app.tags() }
        app.waitFor { app.activity.getString(R.string.reports_settings_choose_country) in app.texts() }

        app.typeInto(app.activity.getString(R.string.reports_settings_choose_country_hint), "spa")
        app.waitFor { "listing_3" in app.tags() && "listing_1" !in app.tags() }
        app.tap("listing_3")
        app.waitFor { app.route == ReportsSettingsRoute && "Spain" in app.texts() }
        assertEquals(3L, runBlocking { koin.get<DefaultSettingsLoader>().loadDefaults() }.playerCountryListingModel.id)
    }
}
