package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * Runs as a one-shot suspend block. stateIndex picks which of three jobs runs against the given
 * view model.
 */
class ReportExportCoroutine(
    private val viewModel: FullReportViewModel,
    private val stateIndex: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // 0 exports the report and 1 loads filter settings. Any other value starts currency
        // collection.
        when (stateIndex) {
            0 -> exportFullReport(viewModel)
            1 -> loadPeriodSettings()
            else -> collectCurrencies()
        }
    }

    private suspend fun loadPeriodSettings() {
        val stateHolder = viewModel.stateHolder
        val settings = viewModel.settingsSource.load()
        val selectedCurrency = toProfileData(settings.currency)
        val site = settings.site
        val selectedSite = ProfileData(site.id, site.name)
        val reportPeriod = settings.reportPeriod
        // Saved filters are read under a fixed key with a cast to FilterState?, so an absent entry
        // gives null.
        val savedFilters = viewModel.savedState.get("REPORT_FILTER_STATE_KEY") as FilterState?

        if (savedFilters != FilterState(
                ProfileData(-1L, ""),
                PeriodDate(ReportPeriod.YESTERDAY),
                ProfileData(-1L, "")
            ) && savedFilters != null
        ) {
            // Both filter fields get the same value. No report load is started on this branch.
            stateHolder.state.update { model ->
                model.copy(
                    filterState = savedFilters,
                    userSettingsFilterState = savedFilters
                )
            }
        } else {
            val reportPeriodDate = PeriodDate(reportPeriod)
            val filterState = FilterState(selectedCurrency, reportPeriodDate, selectedSite)
            stateHolder.state.update { model ->
                model.copy(
                    filterState = filterState,
                    userSettingsFilterState = filterState
                )
            }
            // A report load is triggered only when filters come from stored settings.
            viewModel.loadReport()
        }
    }

    private suspend fun collectCurrencies() {
        // collect suspends until the currency flow completes or the calling scope is cancelled.
        viewModel.currencyProvider.observe()
            .collect(ViewModelCollector(viewModel, 7))
    }
}
