/*
 * Checks the same race for six report view models through one generic helper. Each report is given
 * a DefaultSettingsLoader whose listings pass through an OkHttp interceptor that holds the request
 * until the test releases it. While the request is held, the helper sends EUR under that report's
 * currency sheet key and waits to see it in state. It then lets the listings answer and re-reads
 * the currency fifty times. The currency lambda reads each report's differently named filter
 * field, and the factory builds that report over the held loader and the helper's navigator.
 */
package com.dordenex.reports

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import unnamed.AccountModel
import unnamed.AppSettings
import unnamed.CatalogApi
import unnamed.CatalogCache
import unnamed.CatalogRepository
import unnamed.DefaultSettingsLoader
import unnamed.DispatcherProvider
import unnamed.EmptyString
import unnamed.FilterStateHolder
import unnamed.FullReportViewModel
import unnamed.HttpClientProvider
import unnamed.LocaleResolver
import unnamed.MarketingInstrumentsViewModel
import unnamed.NavigationResult
import unnamed.Navigator
import unnamed.PaymentHistoryViewModel
import unnamed.PeriodFormatter
import unnamed.AppComponent
import unnamed.PermissionsObserver
import unnamed.PlayersReportViewModel
import unnamed.ResultKey
import unnamed.SettingsModel
import unnamed.SubPartnersReportViewModel
import unnamed.SubReportDefaultsRepository
import unnamed.SummaryReportViewModel
import unnamed.Urls
import unnamed.createApi
import unnamed.sendResult

/**
 * The report defaults from settings come from the listings on the server and may answer late: a
 * currency chosen in its sheet before they answer stays chosen in each report that opens on them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportDefaultsTest {
    /**
     * Built fresh for each test and closed after it.
     */
    private lateinit var koin: MarketingKoin
    /**
     * Signs the partner in on the stub server by storing its token in the session.
     */
    private lateinit var jobs: ReportJobs

    @Before
    fun start() {
        // No screen modules are passed, because each view model is constructed by hand and Koin
        // only fills the koin.get() arguments.
        koin = reportsKoin()
        jobs = ReportJobs(koin.server)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun currencyChosenBeforeTheDefaultsAnswerStays() {
        choiceStays("FULL_REPORT_CURRENCY_BOTTOM_SHEET", { it.state.filters.currency.id }) { defaults, navigator ->
            val filters = FilterStateHolder()
            // One holder fills both holder parameters, so both see the same filter.
            FullReportViewModel(navigator, SavedStateHandle(), jobs.resources, DispatcherProvider(), koin.get(), defaults, koin.get(),
                PermissionsObserver(), filters, filters, koin.get(), koin.get(), koin.get())
        }
        choiceStays("SUMMARY_REPORT_CURRENCY_BOTTOM_SHEET", { it.state.filterState.currency.id }) { defaults, navigator ->
            SummaryReportViewModel(navigator, SavedStateHandle(), jobs.resources, AppSettings(), koin.get(), PermissionsObserver(),
                defaults, FilterStateHolder())
        }
        choiceStays("SUB_PARTNERS_REPORT_CURRENCY_BOTTOM_SHEET", { it.state.filter.currency.id }) { defaults, navigator ->
            SubPartnersReportViewModel(navigator, SavedStateHandle(), jobs.resources, koin.get(), koin.get(),
                SubReportDefaultsRepository(defaults), koin.get(), koin.get(), PermissionsObserver(), FilterStateHolder(), defaults, koin.get())
        }
        choiceStays("PLAYERS_REPORT_CURRENCY_BOTTOM_SHEET", { it.state.filterState.currency.id }) { defaults, navigator ->
            PlayersReportViewModel(navigator, SavedStateHandle(), jobs.resources, koin.get(), FilterStateHolder(), koin.get(),
                koin.get(), defaults, koin.get())
        }
        choiceStays("PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET", { it.state.filtersLocalWrapper.currency.id }) { defaults, navigator ->
            PaymentHistoryViewModel(navigator, koin.get(), koin.get(), PeriodFormatter, koin.get(), defaults, SavedStateHandle(), jobs.resources,
                AppComponent(), PermissionsObserver(), FilterStateHolder(), koin.get(), koin.get())
        }
        choiceStays("MARKETING_INSTRUMENTS_CURRENCY_BOTTOM_SHEET", { it.state.filterValues.currency.id }) { defaults, navigator ->
            MarketingInstrumentsViewModel(navigator, SavedStateHandle(), jobs.resources, DispatcherProvider(), koin.get(), koin.get(),
                SettingsModel(koin.get(), jobs.session), defaults, PermissionsObserver(), FilterStateHolder(), koin.get(), koin.get())
        }
    }

    /**
     * Opens a report whose defaults wait for the listings until released, chooses EUR (id 2) while
     * they wait, lets them answer (the first currency, id 1) and checks EUR stays.
     */
    private fun <VM> choiceStays(key: String, currency: (VM) -> Long, open: (DefaultSettingsLoader, Navigator) -> VM) {
        // asked opens when the listings request reaches the interceptor.
        val asked = CountDownLatch(1)
        // release is counted down only by the test and holds the request until then.
        val release = CountDownLatch(1)
        // answered counts down in finally, so it opens even if proceed throws.
        val answered = CountDownLatch(1)
        // Built on the default client, so only the interceptor is added.
        val client = HttpClientProvider.default.client.newBuilder().addInterceptor { chain ->
            asked.countDown()
            release.await()
            try { chain.proceed(chain.request()) } finally { answered.countDown() }
        }.build()
        // Only the listings behind these defaults use the held client.
        val listings = CatalogRepository(CatalogApi(createApi(Urls.getBaseUrl(), Gson(), client)), CatalogCache(), LocaleResolver())
        val navigator = Navigator()
        // Each report gets its own loader, so every report runs a fresh request that waits.
        val viewModel = open(DefaultSettingsLoader(AccountModel(listings, jobs.session), koin.get(), koin.get()), navigator)
        // Waiting until the request is held makes the pick below land before the defaults answer.
        jobs.waitFor { asked.count == 0L }
        navigator.sendResult(NavigationResult(ResultKey(key, 2), EmptyString(2L, "EUR")))
        // Waits until the pick has reached the state before releasing the answer.
        jobs.waitFor { currency(viewModel) == 2L }
        // The choice's reload keeps the filter in the saved state from a background launch (the
        // summary report's first load reads it there); a user's pick comes long before the answer.
        Thread.sleep(300)
        release.countDown()
        // Waits until the response has finished, not merely been released.
        jobs.waitFor { answered.count == 0L }
        // At least fifty checks with 20 ms pauses give a late default time to overwrite the pick.
        repeat(50) {
            // With a condition that is always true, waitFor idles the main looper once and
            // returns.
            jobs.waitFor { true }
            // The key is the failure message, so a failure names the report that lost EUR.
            assertEquals(key, 2L, currency(viewModel))
            Thread.sleep(20)
        }
    }
}
