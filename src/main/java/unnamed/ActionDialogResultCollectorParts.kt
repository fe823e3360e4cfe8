package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names ActionDialogResultCollector.kt calls, written from its callers there.
 */

/** The view model's scope (lifecycle's viewModelScope, a static R8 put in j49). */
fun j49.y(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * ActionDialogResultCollector's launchCatching(onError, onFinish, block): the first commit's
 * CoroutineLauncher.launchWithContext, the context at its default.
 */
fun CoroutineScope.marketingSettingsLaunch(onError: (Throwable) -> Unit, onFinish: () -> Unit, block: suspend () -> Unit): Job =
    CoroutineLauncher.launchWithContext(this, onError, onFinish) { block() }

/*
 * StateUpdateCoroutine.kt's names for the full report's filter: its state's filterState is the
 * built FullReportScreenState's filters (ReportDetails; filterState is ReportsPartNames'), whose
 * currency, period and site it calls dateFrom, timeZone and userList (ReportDetails' field order).
 */
@JvmName("copyFilterState")
internal fun FullReportScreenState.copy(filterState: ReportDetails): FullReportScreenState = copy(filters = filterState)

@JvmName("copyFilterFields")
internal fun ReportDetails.copy(dateFrom: EmptyString = currency, timeZone: FilterOption = period, userList: EmptyString = site): ReportDetails =
    copy(currency = dateFrom, period = timeZone, site = userList)

/** The currency sheet's result under the name StateUpdateCoroutine gives it (DateRange, a name other files use for a date range). */
internal typealias CurrencySheetResult = EmptyString

/** The currency sheet's result (EmptyString(id, name)) as StateUpdateCoroutine reads it: its DateRange's dateFrom, dateTo. */
internal val EmptyString.dateFrom: Long get() = id
internal val EmptyString.dateTo: String get() = name

/** The site sheet's result (ListingChoice(id, name)) as StateUpdateCoroutine reads it: its FilterParams' login, mask. */
internal val ListingChoice.login: Long get() = id
internal val ListingChoice.mask: String get() = name

/**
 * StateUpdateCoroutine's FullReportCallback(owner, 6): a failed load of the applied filter shows
 * the common error, as a failed loadReport does (a guess: kind 6's body is in no file).
 */
@Suppress("UNUSED_PARAMETER")
internal fun fullReportCallback(owner: FullReportViewModel, kind: Int): (Throwable) -> Unit = { owner.showErrorMessage(R.string.common_error_text) }
