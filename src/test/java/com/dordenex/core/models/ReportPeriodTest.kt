/*
 * Checks the calendar bounds ReportPeriod gives for last month, the current month and the current
 * year. Only year, month and day are compared, so the time of day doesn't matter.
 */
package com.dordenex.core.models

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class ReportPeriodTest {

    /**
     * Uses the default calendar, as Calendar.getInstance gives it; MONTH counts from zero.
     */
    private fun fields(date: java.util.Date): Triple<Int, Int, Int> {
        val c = Calendar.getInstance().apply { time = date }
        return Triple(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun lastMonthRunsFromItsFirstToItsLastDay() {
        // Going back one day from the 1st gives last month's last day, for example 1 March to the
        // end of February. This keeps year and month right across January.
        val c = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        // getActualMaximum gives that month's length, for example 30 for April.
        val last = Triple(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH))
        assertEquals(last.copy(third = 1), fields(ReportPeriod.LAST_MONTH.startDate()))
        assertEquals(last, fields(ReportPeriod.LAST_MONTH.endDate()))
    }

    @Test
    fun currentMonthAndYearEndOnTheirLastDay() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        assertEquals(Triple(year, month, 1), fields(ReportPeriod.CURRENT_MONTH.startDate()))
        assertEquals(Triple(year, month, now.getActualMaximum(Calendar.DAY_OF_MONTH)), fields(ReportPeriod.CURRENT_MONTH.endDate()))
        // For the year, only the end is checked: 31 December.
        assertEquals(Triple(year, Calendar.DECEMBER, 31), fields(ReportPeriod.CURRENT_YEAR.endDate()))
    }
}
