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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * The calendar dialog: its headline, one page per month (weeks of day numbers; a tap selects the
 * day), opened on the state's month, and the clear, cancel and confirm buttons; drawn as a dialog
 * over the screen below it, which the display keeps.
 */
@Composable
fun calendarDialog(state: CalendarState, pagerState: PagerState, onAction: (CalendarDialogAction) -> Unit) {
    LaunchedEffect(pagerState) {
        // The pager opens on the state's page (this month, or the page saved) and tells the view
        // model each page swiped to; the renderer's pager starts at page 0 (the first month).
        pagerState.scrollToPage(state.currentPage)
        snapshotFlow { pagerState.currentPage }.collect { onAction(CalendarPageChanged(it)) }
    }
    // Over a scrim that takes the taps below it (a tap there dismisses it), on a surface of its own.
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f))
            .pointerInput(Unit) { detectTapGestures { onAction(CalendarDismiss) } },
        contentAlignment = Alignment.Center,
    ) {
        Surface(shape = MaterialTheme.shapes.extraLarge, modifier = Modifier.padding(24.dp)) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.headline, style = MaterialTheme.typography.titleMedium)
                Text(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(state.selectedDate.time),
                    style = MaterialTheme.typography.headlineSmall)
                HorizontalPager(state = pagerState) { page ->
                    val month = (state.minDate.clone() as Calendar).apply { add(Calendar.MONTH, page) }
                    Column {
                        Text(SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.time))
                        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
                        (1..days).chunked(7).forEach { week ->
                            Row {
                                week.forEach { day ->
                                    val date = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
                                    val selected = date.get(Calendar.YEAR) == state.selectedDate.get(Calendar.YEAR) &&
                                        date.get(Calendar.DAY_OF_YEAR) == state.selectedDate.get(Calendar.DAY_OF_YEAR)
                                    Text(
                                        day.toString(),
                                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                                        modifier = Modifier.padding(6.dp).testTag("day_$day")
                                            .clickable { onAction(CalendarDateSelected(date.timeInMillis)) }
                                    )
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
