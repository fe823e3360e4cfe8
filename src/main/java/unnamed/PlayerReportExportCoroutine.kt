package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs one of two jobs picked by kind: 0 restores the players report filter, any other value
 * builds and saves the CSV export.
 */
class PlayerReportExportCoroutine(
    val viewModel: ErrorReportViewModel,
    val kind: Int
) {

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> invokeKindZero()
        else -> exportPlayersReport(viewModel)
    }

    private suspend fun invokeKindZero(): Any? {
        val defaults = viewModel.reportsPeriodSource.loadDefaults()
        val summaryPeriod = defaults.summaryPeriod
        val currencyState = EmptyString(defaults.currencyListingModel.siteId, defaults.currencyListingModel.site)
        val siteIds = defaults.siteListingModel.concat()
        val companyState = EmptyString(defaults.playerCompanyListingModel.id, defaults.playerCompanyListingModel.value)
        val countryState = EmptyString(defaults.playerCountryListingModel.id, defaults.playerCountryListingModel.value)

        // The saved filter may be missing or still equal to the empty filter built below; both
        // count as unset.
        var savedFilterState = viewModel.settingsSource.get("PLAYER_REPORT_FILTER_STATE_KEY") as PromoCodeParams?
        val placeholderState = EmptyString(-1L, "")
        val scoreState = EmptyString(-1L, "")
        val periodHolderPlaceholder = ReportPeriodHolder(ReportPeriod.YESTERDAY)
        val secondPlaceholderState = EmptyString(-1L, "")
        val thirdPlaceholderState = EmptyString(-1L, "")
        // The saved value is compared to this with ==, so only a filter equal to it field for
        // field is treated as unset.
        val placeholderFilter = PromoCodeParams(
            placeholderState,
            scoreState,
            "",
            -1,
            secondPlaceholderState,
            thirdPlaceholderState,
            periodHolderPlaceholder,
            false,
            false
        )

        // Nothing saved yet (or only the empty filter): start from the loaded defaults
        if (savedFilterState == placeholderFilter || savedFilterState == null) {
            savedFilterState = PromoCodeParams(
                siteIds,
                currencyState,
                "",
                -1,
                countryState,
                companyState,
                ReportPeriodHolder(summaryPeriod),
                false,
                false
            )
        }

        val stateHolder = viewModel.state
        val stateFlow = stateHolder.state
        // Retries the compare-and-set until no concurrent update is lost. The filter and the
        // user-settings filter always get the same value, and the report reloads only after the
        // write succeeds.
        while (true) {
            val current = stateFlow.value
            val updatedState = current.copy(
                filterState = savedFilterState,
                userSettingsFilterState = savedFilterState
            )
            if (stateFlow.compareAndSet(current, updatedState)) {
                viewModel.updateReport()
                return Unit
            }
        }
    }

}
