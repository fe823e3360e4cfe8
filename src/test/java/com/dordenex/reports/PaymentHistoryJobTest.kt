package com.dordenex.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.marketing.MarketingKoin
import com.dordenex.marketing.composeRoot
import com.dordenex.marketing.waitForText
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import java.util.Locale
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import unnamed.getCurrentEntry
import org.junit.After
import kotlinx.coroutines.runBlocking
import unnamed.ValueFetcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.EmptyString
import unnamed.MessageEffect
import unnamed.NavigationResult
import unnamed.PaymentHistoryDi
import unnamed.PaymentHistoryViewModel
import unnamed.PeriodRange
import unnamed.PermissionResultAction
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.ResultKey
import unnamed.paymentHistoryScreen
import unnamed.sendResult

/**
 * The payment history as its screen drives it, built by Koin from the reports' modules against
 * the stub server: it opens on the report defaults (the first currency), the period and currency
 * from their sheets give one line per month with the sum on hold, it is saved as CSV with its dates
 * as the screen shows them, and the first commit's drawn content (ComposeContentLambda cases 10
 * and 12) over the first commit's mapper (PaymentHistoryStateMapper) shows the chips, the totals,
 * the tabs, the period's payout tickets and each month as a date, opens a month's figures and the
 * currency sheet; a period the server refuses shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentHistoryJobTest {
    private lateinit var koin: MarketingKoin

    @Before
    fun start() {
        koin = reportsKoin(PaymentHistoryDi.MODULE)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun historyFollowsItsFilterAndIsSavedAsCsv() {
        val viewModel = koin.get<PaymentHistoryViewModel>()
        koin.waitFor { viewModel.state.filtersLocalWrapper.currency.id == 1L && !viewModel.state.isLoading }

        koin.navigator.sendResult(NavigationResult(ResultKey("PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        koin.waitFor { viewModel.state.payments.size > 1 && !viewModel.state.sums.holdLoading }
        val periods = viewModel.state.payments.map { it.period }
        assertEquals("newest month first", periods.sortedDescending(), periods)
        assertTrue(viewModel.state.payments.all { it.currency == "USD" })

        // A second currency chosen while the first one's payments and hold load: the last one's stay.
        koin.navigator.sendResult(NavigationResult(ResultKey("PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET", 2), EmptyString(3L, "RUB")))
        koin.navigator.sendResult(NavigationResult(ResultKey("PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET", 2), EmptyString(2L, "EUR")))
        koin.waitFor { viewModel.state.payments.isNotEmpty() && viewModel.state.payments.all { it.currency == "EUR" } && !viewModel.state.sums.holdLoading }
        assertEquals(runBlocking { koin.get<ValueFetcher>().fetchValue(2) }, viewModel.state.sums.holdSum, 0.0)

        viewModel.onAction(PermissionResultAction(true))
        val success = koin.get<unnamed.ResourceProvider3>().getString(unnamed.R.string.save_report_success)
        ReportJobs.awaitEffect(viewModel) { it == MessageEffect(success) }
        val lines = ReportJobs.savedFile(koin.context, 1).lines()
        assertTrue(lines[1].contains("01.01.2026-31.10.2026;1001;EUR"))
        assertEquals(viewModel.state.payments.size, lines.count { Regex("^\\d+;EUR;").containsMatchIn(it) })
        // Each row's month and payout date are saved as the screen shows them: day.month.year, "--" for none.
        fun shownDate(server: String) = if (server.isEmpty()) "--" else
            Regex("^(\\d{4})-(\\d{2})-(\\d{2})T00:00:00$").find(server)!!.destructured.let { (year, month, day) -> "$day.$month.$year" }
        viewModel.state.payments.forEachIndexed { position, payment ->
            val row = lines.first { it.startsWith("${position + 1};EUR;") }.split(";")
            assertEquals(listOf(shownDate(payment.period), shownDate(payment.datePayout)), listOf(row[2], row[8]))
        }

        // The drawn screen is the first commit's content (ComposeContentLambda case 10): the period
        // and currency chips and the tabs of ticket statuses and payouts. The payouts' tab (case 12)
        // shows a cell a month, its date as the first commit's mapper shows the server's
        // (2026-10-01T00:00:00 as 01.10.2026) over its profit; a tap opens its figures.
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, PaymentHistoryRoute)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val registrar = Registrar()
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { paymentHistoryScreen(viewModel) } }
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun tapText(text: String) {
            activity.waitForText(text)
            activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .first { text in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        activity.waitForText("01.01.2026 - 31.10.2026")
        activity.waitForText("Ticket status")
        // The first tab: the period's payout tickets from the server (the seed's EUR ones), newest
        // first, a row each with its month, its sum and its status.
        listOf("01.10.2026", "9.75 EUR", "In process", "18.40 EUR", "Payment pending", "Transferred to the next period").forEach { activity.waitForText(it) }
        // The totals bar (the first commit's mapper's profit summary): the total and the sum on hold.
        activity.waitForText(String.format(Locale.US, "Total: %.2f EUR   Hold sum: %.2f EUR", viewModel.state.sums.total, viewModel.state.sums.holdSum))
        tapText("Payment history")
        fun months() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { texts(it) }.filter { Regex("^\\d{2}\\.\\d{2}\\.\\d{4}$").matches(it) }
        koin.waitFor { months().isNotEmpty() }
        val shown = viewModel.state.payments.map { payment ->
            val (year, month, day) = Regex("^(\\d{4})-(\\d{2})-(\\d{2})T00:00:00$").find(payment.period)!!.destructured
            "$day.$month.$year"
        }
        assertEquals(shown.take(months().size), months())
        val newest = viewModel.state.payments.first()
        activity.waitForText(String.format(Locale.US, "%.2f EUR", newest.profit))
        tapText(shown.first())
        activity.waitForText(String.format(Locale.US, "Payout: %.2f EUR", newest.payouts))

        // A period the server refuses (its end before its start), from the sheet the period chip opens:
        // the error is shown, the loading ends.
        tapText("01.01.2026 - 31.10.2026")
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() is PeriodBottomSheetRoute.UserInput }
        koin.navigator.sendResult(NavigationResult(ResultKey("PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET", 10), PeriodRange("31.10.2026", "01.01.2026")))
        activity.waitForText("31.10.2026 - 01.01.2026")
        koin.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == "An error occurred while loading the report" && !viewModel.state.isLoading }
        assertEquals("Something went wrong. Please try again", ShadowToast.getTextOfLatestToast())

        // The currency chip opens the currency sheet on the chosen currency.
        tapText("EUR")
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() == CurrencyBottomSheetRoute("PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET", 2L, false) }
    }
}
