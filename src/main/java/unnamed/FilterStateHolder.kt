package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the filter between a report screen and the filter sheet: the report puts its filter here
 * before opening the sheet, and the sheet puts back what the user applied.
 */
class FilterStateHolder {
    private val state = MutableStateFlow<ReportFilter?>(null)

    val filter: StateFlow<ReportFilter?>
        get() = state

    fun update(filter: ReportFilter) {
        state.value = filter
    }
}
