@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * What the first commit's full report screen (ComposeScreenHelpers' FullReportContent,
 * FullReportFiltersSheet and ReportContent) draws its ui model with: the report's FullReportUiState,
 * which the view model's StateMapper (kind 0) makes. As the payment history's content (ComposeContentLambda
 * case 10) draws its chips and totals, the screen draws the filter chips and under them the totals
 * card; the rows are the content of a pull-to-refresh box (the decompiler's "filters sheet": Material's
 * PullToRefreshBox in its seven arguments, its content ComposeContentLambda case 4 in a BoxScope).
 */

// ---- The ui model under the names the screen reads

/** The filter chips: the period, the currency and the source (ReportScene kind 2). */
val FullReportUiState.items: List<Any?> get() = filterChipList

/** The totals card (ReportScene kind 3). */
val FullReportUiState.period: ReportTotalUiModel get() = reportTotalUiModel

/** Whether a pull to refresh runs: the pull-to-refresh box's indicator shows. */
val FullReportUiState.filtersVisible: Boolean get() = refreshing

/** Saving is offered with rows and while no save runs (ReportScene kind 0). */
val FullReportUiState.saveEnabled: Boolean get() = saveButtonEnabled

val FullReportUiState.saveLoading: Boolean get() = reportSaveLoading

/** A report load runs: the screen's loading overlay. */
val FullReportUiState.isLoading: Boolean get() = loader

// ---- The screen's pieces

/** The report's filter chips, scrolling sideways: CellRenderer kind 1 draws each cell, a tap hands it to onItemAction. */
fun Backgrounds.itemList(modifier: Modifier, cells: List<Any?>, onItemAction: (Any?) -> Unit, expanded: Boolean, header: Any?, composer: Composer, changed: Int, default: Int) =
    composer.drawWith {
        val renderer = CellRenderer(cells, onItemAction, 1)
        LazyRow(modifier.padding(horizontal = 16.dp)) { items(cells.size) { renderer(this, it, currentComposer, 0) } }
    }

object PeriodKit {
    /** The report's totals card: the kit's ExpandableSection of its summary, a tap opens or closes it; nothing before a report has loaded. */
    @JvmStatic
    fun periodSelector(modifier: Modifier?, onClick: () -> Unit, period: Any?, composer: Composer, changed: Int) =
        composer.drawWith { if (period is ProfitContent) ExpandableSection(period.summary, onClick) }
}

object SheetHost {
    @JvmStatic
    fun rememberSheet(composer: Composer): PullToRefreshState = composer.readWith { rememberPullToRefreshState() }

    /** Material's PullToRefreshBox: the content, which a pull refreshes (onRefresh), and the indicator while refreshing. */
    @JvmStatic
    fun modalSheet(
        refreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, state: PullToRefreshState, alignment: Alignment, indicator: Any, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        PullToRefreshBox(refreshing, onRefresh, modifier, state, alignment, { drawContent(indicator, currentComposer) }, { drawContent(content, this, currentComposer) })
    }
}

/** The pull-to-refresh box's indicator (SheetContentLambda kind 0): Material's, shown while pulled or while the ui state refreshes. */
fun fullReportRefreshIndicator(pullState: Any?, state: State<Any?>, composer: Composer) = composer.drawWith {
    PullToRefreshDefaults.Indicator(pullState as PullToRefreshState, (state.value as FullReportUiState).refreshing)
}

/** The full report's chip clicks (23): the sheet of the chip's cell (the period, the currency or the source). */
class ItemActionLambda(private val kind: Int, private val onAction: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) = onAction(
        FullReportUiAction.OnChipClicked(
            when ((item as ReportCell).cellAction) {
                is PeriodRequest -> PeriodChipType
                is CurrencyRequest -> CurrencyChipType
                else -> SiteChipType
            }
        )
    )
}

/**
 * The full report's rows (ReportContent's list, ListContentLambda kind 13): CellRenderer kind 18
 * draws each as the kit's expandable cell, its figures while it is open; a tap opens or closes it.
 */
fun fullReportRows(list: LazyListScope, rows: List<Any?>, onAction: (Any?) -> Unit) {
    val renderer = CellRenderer(rows, { row: Any? -> onAction(FullReportUiAction.OnRowSelected((row as FullReportCellListUiModel).id)) }, 18)
    list.items(rows.size, { (rows[it] as FullReportCellListUiModel).id }) { renderer(this, it, currentComposer, 0) }
}
