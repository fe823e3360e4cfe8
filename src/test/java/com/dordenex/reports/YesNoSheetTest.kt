package com.dordenex.reports

import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfirmationAction
import unnamed.Navigator
import unnamed.ReceiverDispatcher
import unnamed.ResultKey
import unnamed.YesNoBottomSheetViewModel
import unnamed.getCurrentEntry
import unnamed.navigate
import unnamed.results

/**
 * The report filters' yes/no sheet: the answer tapped closes it and reaches whoever opened it
 * under the route's key.
 */
@RunWith(RobolectricTestRunner::class)
class YesNoSheetTest {
    @Test
    fun answerClosesTheSheetAndReachesTheFilter() {
        val navigator = Navigator()
        val route = YesNoBottomSheetRoute("FILTER_DIALOG_ONLY_NEW_PLAYERS", false)
        navigator.navigate(route, PlayersReportRoute::class)
        // The sheet's taps reach its view model as RouteScreenRenderer2 joins them: ReceiverDispatcher kind 6.
        ReceiverDispatcher(YesNoBottomSheetViewModel(navigator, route), 6).invoke(ConfirmationAction(true))
        val answer = runBlocking { withTimeout(5_000) { navigator.results<Boolean>(ResultKey(route.key, 17)).first() } }
        assertEquals(true, answer)
        assertEquals(false, navigator.state.value.getCurrentEntry() == route)
    }
}
