package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum

/*
 * Types that the reports, settings, marketing and auth files name and no file declares, written
 * from what those files use of them, and names those files give to a type the tree declares.
 */

/** An event a screen sends its view model (CopyAffiliateLinkClicked, OnChipClicked). */
interface UiEvent

/** An event a screen's fields send (SiteTextChanged, ShowError, ShowErrorMessage2). */
interface ScreenEvent

/** A change of the password field (OnPasswordChanged). */
interface ActionResult

/** A filter over elements (NoopFilter passes all). */
interface ElementFilter

/** What a reference points at (CompanyId). */
interface OwnerRef

/** The totals block of a report's ui state (MarketingInstrumentsUiState, PaymentHistoryUiState). */
interface ReportTotalUiModel

/** FullReportUiState names its totals block so: ReportTotalUiModel. */
typealias MonitoringScreenUiModel = ReportTotalUiModel

/** The content of a report's ui state: its data, loading or error (FullReportUiState). */
interface ContentUiState

/** The payments tab's content of the payment history ui state (DataPayment). */
interface ContentPaymentUiState {
    /** The mapper's name for it (PaymentHistoryCellListUiModel), with its Loaded. */
    companion object
}

/** The statuses tab's content of the payment history ui state (DataStatus). */
interface ContentStatusUiState

/** A filter chip of the payment history ui state. */
interface PaymentFilterChipUiModel

/** A filter chip of the summary report's ui state (the period, currency and source cells). */
interface UIFilterList

/** A row of the summary report's list, as its state holds them: SummaryListItem. */
typealias FilterReportRow = SummaryListItem

/** One of the three pages of the registration ui state. */
interface RegistrationPage

/** A row of the profile's list (ProfileButtonUiModel). */
interface ProfileListItem

/** A sport cell of the dashboard's summary block. */
interface SummaryDashboardSportCellUiModel

/** A chip (period or currency) of the dashboard's summary block. */
interface DashboardChip

/** A row of the reports menu: the report it opens (ReportTypeCallback sends it as a ReportTypeEvent). */
class ReportTypeState(@JvmField val reportType: ReportTypeEnum)
