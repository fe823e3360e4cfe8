package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.dordenex.core.models.ReportPeriod
import androidx.navigation3.runtime.NavKey
import java.io.IOException
import java.util.function.Supplier
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names the reports part's first-commit files call (ReportExportTask, ReportExportCoroutine,
 * PlayerReportExportCoroutine, ...) where the build holds the thing under another name, and the
 * owners of their other kinds that the tree declares nowhere, with just the members they call.
 */

// ReportExportTask kind 4: the sub-partners report's view model as the export reads it (its
// resourceManager and saveReportUseCase are the view model's members).

fun ResourceProvider3.formatString(id: Int, vararg args: Any?): String = getStringWithFormat(id, *args)

/** The sub-partners report's filter, as the export names it. */
val SubPartnersReportUiState.params: SubPartnersReportFilterState get() = filter
val SubPartnersReportUiState.rows: List<ReportRow> get() = entries
/** The totals of the loaded report, zeros before one has loaded. */
val SubPartnersReportUiState.totals: SubPartnersReportModel
    get() = report ?: SubPartnersReportModel(emptyList(), ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, ""))
val SubPartnersReportModel.row: ReportRow get() = total

val ReportRow.subPartnerId: Int get() = id
val ReportRow.site: String get() = siteName
val ReportRow.registrationSiteId: Int get() = partnerSiteId
val ReportRow.percentageCommission: Int get() = commissionPercent
val ReportRow.newAccountsWithDeposit: Int get() = newDepositors
val ReportRow.depositSum: Double get() = depositsSum

/** The file store of the report use case (FileSaver writes into Downloads). */
val FileSaver.repository: FileSaver get() = this
val FileSaver.fileStore: FileSaver get() = this

/** The sub-partners report's message, as the export sends it. */
internal fun SubPartnersReportViewModel.sendEvent(event: ShowMessageEvent) =
    postSideEffect(SubPartnersEffect.ShowMessage(event.message))

// ReportExportTask kind 0: the clean-up of a SharedPreferences migration of DataStore.

class PrefsMigration(
    val sharedPrefs: Lazy<SharedPreferences>,
    val keysToMigrate: MutableSet<String>?,
    val context: Context?,
    val name: String?,
)

object IoErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IOException(message)
}

object PrefsFiles {
    @JvmStatic
    fun delete(context: Context, name: String): Boolean = context.deleteSharedPreferences(name)
}

// ReportExportTask kind 1: a suspend action run as it is.
typealias SuspendAction = suspend () -> Any?

// ReportExportTask kind 2: AppStringsLoader's retried fetch of the dictionary (TranslationsLoaderParts.kt).

// ReportExportTask kind 3: the logout (session cleared, notifications cancelled, auth stack shown).

fun interface SessionCleaner {
    fun clear()
}

fun interface NotificationsHolder {
    fun notificationManager(): NotificationManager?
}

class LogoutHandler(
    val sessionCleaner: SessionCleaner,
    val notifications: NotificationsHolder,
    val startScreen: Supplier<NavKey>,
    val navigator: Navigator,
)

object NavRoutes {
    @JvmStatic
    fun toRoute(screen: NavKey): NavKey = screen
}

/** Shows backStack with route as its only entry; the other back stacks go (as endSession does). */
fun Navigator.replaceStack(backStack: NavKey, route: NavKey) {
    state.value = NavigationState(backStack, persistentMapOf(backStack to persistentListOf(route)))
}

// ReportExportTask kinds 5 and 6: a text field's input session telling its listener the text
// and selection once it is in sync (foundation's text input, merged into the same class).

interface TextUpdateHandler {
    fun onTextUpdated(text: CharSequence, selection: Long)
}

interface TextSnapshot {
    val text: CharSequence
    val selection: Long
}

interface TextSnapshotBuffer {
    fun snapshot(): TextSnapshot
}

interface TextSyncState {
    val buffer: TextSnapshotBuffer
    val isReady: androidx.compose.runtime.MutableState<Boolean>
    fun sync()
}

interface TextFieldNode {
    val textState: TextSyncState
    val textListener: Any?
}

/** A selection as its packed range. */
interface PackedSelection {
    val packed: Long
}

interface TextSessionNode {
    val textListener: Any?
    var isReady: Boolean
    fun sync()
    fun currentTextAndSelection(): Pair<CharSequence, PackedSelection>?

    companion object {
        @JvmStatic
        fun currentTextAndSelection(session: TextSessionNode): Pair<CharSequence, PackedSelection>? =
            session.currentTextAndSelection()
    }
}

// ReportExportCoroutine: the full report's view model and state as the export reads them.

/** The state as it is now (the export calls it as a function). */
operator fun FullReportScreenState.invoke(): FullReportScreenState = this

val FullReportScreenState.filterState: ReportDetails get() = filters
val FullReportScreenState.siteList: List<FullReportDay> get() = rows
val FullReportScreenState.fullReportTotalState: ReportTableState get() = table
val ReportTableState.fullReportTotalModel: FullReportTotalModel? get() = data

/** The filter's two forms in the state are one here: the filter applied. */
fun FullReportScreenState.copy(filterState: ReportDetails, userSettingsFilterState: ReportDetails): FullReportScreenState =
    copy(filters = filterState)

fun FullReportScreenState.copy(isSaveReportLoading: Boolean): FullReportScreenState =
    copy(saveReportLoading = isSaveReportLoading)

val ReportDetails.reportPeriod: FilterOption get() = period
fun FilterOption.startDate(): String = startText()
fun FilterOption.endDate(): String = endText()

/** The affiliate id that the exports write. */
val UserInfo.value: Int get() = userId

/** A report's text value as a CSV cell. */
fun formatReportValue(value: String): String = CsvFormatter.escape(value)

val FullReportDay.ctr: Double get() = viewAndClicks
val FullReportDay.registrationsWithDeposit: Int get() = registrationsWithDeposits
val FullReportDay.accountsWithDeposit: Int get() = accountsWithDeposits
val FullReportDay.newAccountsWithDeposit: Int get() = newDepositors
val FullReportDay.newDepositSum: Double get() = newDeposits
val FullReportDay.depositSum: Double get() = depositsSum
val FullReportDay.depositCount: Int get() = depositsCount
val FullReportDay.averagePlayerProfit: Double get() = averageProfitPerPlayer
val FullReportDay.bonusSum: Double get() = bonuses
val FullReportDay.cpa: Double get() = commissionCpa
val FullReportDay.commissionSum: Double get() = commissionAmount
val FullReportDay.trailingValue: Int get() = uniqueInstallation

val FullReportTotalModel.ctr: Double get() = viewAndClicks
val FullReportTotalModel.registrationsWithDeposit: Int get() = registrationsWithDeposits
val FullReportTotalModel.accountsWithDeposit: Int get() = accountsWithDeposits
val FullReportTotalModel.newAccountsWithDeposit: Int get() = newDepositors
val FullReportTotalModel.newDepositSum: Double get() = newDeposits
val FullReportTotalModel.depositSum: Double get() = depositsSum
val FullReportTotalModel.depositCount: Int get() = depositsCount
val FullReportTotalModel.averagePlayerProfit: Double get() = averageProfitPerPlayer
val FullReportTotalModel.bonusSum: Double get() = bonuses
val FullReportTotalModel.cpa: Double get() = commissionCpa
val FullReportTotalModel.commissionSum: Double get() = commissionAmount
val FullReportTotalModel.trailingValue: Int get() = uniqueInstallation

/** The report defaults as the full report's period settings read them. */
suspend fun DefaultSettingsLoader.load(): ReportsSettingsModel = loadDefaults()
val ReportsSettingsModel.currency: Currency get() = currencyListingModel
val ReportsSettingsModel.site: SiteListingModel get() = siteListingModel
val ReportsSettingsModel.reportPeriod: ReportPeriod get() = fullReportPeriod
val SiteListingModel.id: Long get() = siteId
val SiteListingModel.name: String get() = site

/** A listing value as the filter's id and name. */
fun toProfileData(currency: Currency): EmptyString = EmptyString(currency.id, currency.name)

/** The filter the filter sheet applied, as the full report's period settings collect it. */
fun FilterStateHolder.observe(): kotlinx.coroutines.flow.StateFlow<ReportFilter?> = filter

/**
 * A view model's collector of one flow, by kind: 7 hands the full report the filter the filter
 * sheet applied (ReportExportCoroutine kind 2 collects it).
 */
internal class ViewModelCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> if (value != null) (owner as FullReportViewModel).applyFilter(value as ReportFilter)
            else -> throw IllegalArgumentException("no collector of kind $kind")
        }
    }
}

/** The report exports' use case, its repository and file store: one FileSaver here. */
val FileSaver.analytics: FileSaver get() = this
val FileSaver.storage: FileSaver get() = this
val FileSaver.dataSource: FileSaver get() = this
fun FileSaver.saveFile(content: String, fileName: String) = save(content, fileName)

// PlayerReportExportCoroutine: the players report's view model, defaults and rows as it reads them.

internal val PlayersReportViewModel.exportTracker: UserInfoUseCase get() = userInfoUseCase
internal val PlayersReportViewModel.analyticsTracker: FileSaver get() = fileSaver
suspend fun UserInfoUseCase.run(forceRefresh: Boolean): UserInfo = load(forceRefresh)
val UserInfo.timestamp: Int get() = userId

val Currency.siteId: Long get() = id
val Currency.site: String get() = name
fun SiteListingModel.concat(): EmptyString = EmptyString(siteId, site)
val ExtendedEntry.value: String get() = name

val PlayersReportModel.site: String get() = siteName
val PlayersReportModel.depositSum: Double get() = depositAmount
val PlayersReportModel.totalBets: Double get() = betsAmount
val PlayersReportModel.bonusSum: Double get() = bonusAmount
val PlayersReportModel.revenueShare: Double get() = commissionRs
val PlayersReportModel.commission: Double get() = commissionAmount

// SetLoadingStateLambda: the players report's loading, as it reads the view model's state.

/** The request for the players report with the state's filter. */
internal object PlayersReportParams {
    @JvmStatic
    fun toParams(state: PlayersReportState): GeneratePlayersReportParamsModel = state.filterState.toParams()
}

internal fun PlayersReportState.copy(isRefreshing: Boolean, isLoading: Boolean = this.isLoading): PlayersReportState =
    copy(refreshing = isRefreshing, isLoading = isLoading)
