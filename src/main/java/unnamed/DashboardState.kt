package unnamed

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod

/**
 * The dashboard's own state: the partner's header, the account figures of the chosen currency
 * (winData), the quick report's figures for the chosen period (summary) and the chosen currency
 * and period (filters). Figures are kept as the texts shown; an empty text means "not loaded".
 */
data class DashboardState(
    val currentReportsFragmentRow: Int,
    val isNetworkOnboardingState: Boolean,
    val profileHeader: ProfileHeaderState,
    val winData: DashboardMetrics,
    val summary: DashboardTotals,
    val filters: DashboardSelection,
    // What UiStateMapper's kind 5 passes on to the screen: whether the affiliate-links button
    // takes taps, the periods the period sheet offers and the dashboard's full list of figures
    // (a guess: its rows, as generalDashboard's).
    val isButtonEnabled: Boolean = true,
    val dashboardPeriodList: List<DashBoardReportPeriod> = DashBoardReportPeriod.entries,
    val allDashboard: List<DashboardItem> = emptyList(),
) {
    /** The first six, as SwitchFunction1 case 8 (the initial state) builds it; the rest keep their defaults. */
    constructor(
        currentReportsFragmentRow: Int,
        isNetworkOnboardingState: Boolean,
        profileHeader: ProfileHeaderState,
        winData: DashboardMetrics,
        summary: DashboardTotals,
        filters: DashboardSelection,
    ) : this(currentReportsFragmentRow, isNetworkOnboardingState, profileHeader, winData, summary, filters, true)

    companion object
}

data class ProfileHeaderState(val icon: Int, val name: String, val affiliateId: String)

/** The account's sums in the chosen currency. */
data class DashboardMetrics(
    val availableWin: String,
    val yesterdayWin: String,
    val win30Days: String,
    val currentMonth: String,
    val totalWin: String,
)

/** The quick report's figures for the chosen period and currency. */
data class DashboardTotals(
    val depositsCount: String,
    val registrations: String,
    val directLinks: String,
    val commission: String,
)

/** The id the currency sheet opens with. */
val Currency.selected: Long
    get() = id

/** What the dashboard screen sends to DashboardViewModel.handleAction. */
sealed interface DashboardAction

data object PortfolioEntryAction : DashboardAction
data object AffiliateButtonAction : DashboardAction
data object DashboardCurrencyChipAction : DashboardAction
data object DashboardPeriodChipAction : DashboardAction
data object DashboardQueHasInternet : DashboardAction
data object DashboardRefreshAction : DashboardAction
data class DashboardReportsScrolledAction(val currentReportsFragmentRow: Int) : DashboardAction
data object SportsScrolledAction : DashboardAction
data class PortfolioLogButtonAction(val enabled: Boolean) : DashboardAction

/** Asks to offer the push notification sheet (shown only while pushes are off). */
data object DashboardPushSheetAction : DashboardAction

sealed interface DashboardEffect {
    data object ShowPushNotificationBottomSheet : DashboardEffect
    data class ShowError(val message: String) : DashboardEffect
}

/** One figure of the dashboard as shown: its icon, label and value. */
data class DashboardItem(val icon: Int, val label: String, val value: String)

/** The brief summary block: its title, figures and the period and currency chips. */
data class SummaryDashboardComponentParams(
    val title: String,
    val items: List<DashboardItem>,
    val leftChip: String,
    val rightChip: String,
)

data class DashboardUiState(
    val profileHeader: ProfileHeaderState,
    val generalDashboard: List<DashboardItem>,
    val componentParams: SummaryDashboardComponentParams,
)
