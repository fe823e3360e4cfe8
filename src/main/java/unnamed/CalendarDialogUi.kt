@file:JvmMultifileClass
@file:JvmName("FeatureScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar dialog as its ui state (MultiModeFunction case 18) gives it: its headline, the
 * previous and next month arrows (enabled as the state says), the weekday names, one page per
 * month (the months next to the view model's page come in the state's weeks; a tap selects the
 * day), and the clear, cancel and confirm buttons; drawn as a dialog over the screen below it,
 * which the display keeps. Page 0 is the current month and each later page a month earlier
 * (createDayItem), so the pager is laid out from the right: earlier months to the left.
 */
@Composable
fun calendarDialog(state: CalendarUiState, pagerState: PagerState, onAction: (CalendarDialogAction) -> Unit) {
    LaunchedEffect(pagerState) {
        // The renderer's pager starts at page 0; it moves to the view model's page (a saved one)
        // and tells the view model each page swiped to.
        state.weeks[2]?.let { pagerState.scrollToPage(calendarPageOf(it)) }
        snapshotFlow { pagerState.currentPage }.collect { onAction(CalendarPageChanged(it)) }
    }
    // The day tapped, drawn in bold (the ui state holds no selected day).
    var picked by remember { mutableStateOf<Calendar?>(null) }
    // Over a scrim that takes the taps below it (a tap there dismisses it), on a surface of its own.
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f))
            .pointerInput(Unit) { detectTapGestures { onAction(CalendarDismiss) } },
        contentAlignment = Alignment.Center,
    ) {
        Surface(shape = MaterialTheme.shapes.extraLarge, modifier = Modifier.padding(24.dp)) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.headline, style = MaterialTheme.typography.titleMedium)
                // The earlier month is the next page, the later month the previous one.
                Row {
                    TextButton(onClick = { onAction(CalendarNextPage) }, enabled = state.negativeEnabled) { Text("\u2039") }
                    TextButton(onClick = { onAction(CalendarPrevPage) }, enabled = state.positiveEnabled) { Text("\u203a") }
                }
                Row { state.days.forEach { Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) { Text(it) } } }
                HorizontalPager(state = pagerState, reverseLayout = true) { page ->
                    val month = state.weeks.firstOrNull { it != null && calendarPageOf(it) == page }
                    if (month != null) Column {
                        Text(SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.time))
                        val first = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
                        // Blank cells before the 1st, from the locale's first day of the week.
                        val offset = (first.get(Calendar.DAY_OF_WEEK) - first.firstDayOfWeek + 7) % 7
                        val cells = List<Int?>(offset) { null } + (1..month.getActualMaximum(Calendar.DAY_OF_MONTH))
                        cells.chunked(7).forEach { week ->
                            Row {
                                week.forEach { day ->
                                    Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
                                        if (day != null) {
                                            val date = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
                                            val selected = picked?.let {
                                                it.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                                                    it.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                                            } == true
                                            Text(
                                                day.toString(),
                                                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                                                modifier = Modifier.testTag("day_$day").clickable {
                                                    picked = date
                                                    onAction(CalendarDateSelected(date.timeInMillis))
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Row {
                    TextButton(onClick = { onAction(CalendarClear) }) { Text(stringResource(R.string.clear)) }
                    TextButton(onClick = { onAction(CalendarCancel) }) { Text(state.negativeText) }
                    TextButton(onClick = { onAction(CalendarConfirm) }) { Text(state.positiveText) }
                }
            }
        }
    }
}

/** A month's page (createDayItem's): the months from it to this month, the last month case 12 counts. */
private fun calendarPageOf(month: Calendar): Int {
    val now = Calendar.getInstance()
    return (now.get(Calendar.YEAR) - month.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - month.get(Calendar.MONTH)
}
