package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The report settings open the site sheet from two places (all reports, marketing instruments);
 * the sheet hands its choice back under its own route key, and only the place that opened it gets it.
 */
class BottomSheetResultKeysTest {

    @Test
    fun aSheetResultReachesOnlyTheScreenThatOpenedItsKey() = runBlocking {
        val navigator = Navigator()
        val forAllReports = async(start = CoroutineStart.UNDISPATCHED) {
            navigator.observe(BottomSheetNavKey("SITE_ALL_BOTTOM_SHEET", 14)).first()
        }
        val forInstruments = async(start = CoroutineStart.UNDISPATCHED) {
            navigator.observe(BottomSheetNavKey("SITE_MARKETING_INSTRUMENTS_BOTTOM_SHEET", 14)).first()
        }

        navigator.state.update { it.copy(result = NavigationResult(BottomSheetNavKey("SITE_MARKETING_INSTRUMENTS_BOTTOM_SHEET", 14), 42L)) }
        assertEquals(42L, forInstruments.await())
        yield()
        assertFalse(forAllReports.isCompleted)

        navigator.state.update { it.copy(result = NavigationResult(BottomSheetNavKey("SITE_ALL_BOTTOM_SHEET", 14), 7L)) }
        assertEquals(7L, forAllReports.await())
    }
}
