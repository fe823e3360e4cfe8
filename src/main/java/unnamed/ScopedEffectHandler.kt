package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The side-effect callback of the calendar dialog (kind 2): the month pager scrolls to the page
 * the view model names, in the dialog's own coroutine scope.
 */
class ScopedEffectHandler(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val viewModel: Any?,
    private val pager: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(effect: Any?) {
        val pagerState = pager as PagerState
        val page = when (val e = effect as CalendarDialogEvent) {
            is ScrollToNextPage -> e.page
            is ScrollToPreviousPage -> e.page
        }
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}
