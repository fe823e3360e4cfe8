package unnamed

import com.dordenex.core.models.ReportPeriod

/*
 * The app's cases of ActionSuspendLambda (ActionSuspendLambda2.kt) joined to the built classes:
 * kind 0 is the summary report's first load (ErrorReportDialogViewModel, imported there as the
 * built SummaryReportViewModel), kind 1 the support screen's send (BalanceViewModel), any other
 * kind a 100 ms delayed effect of OneTimePasswordViewModel.
 */

/** A view model's state holder by the first commit's name for it. */
val <S : Any> BaseViewModel<S, *, *>.stateUpdater: UiStateHolder<S> get() = stateHolder

/** A view model whose effects are of any type, the first commit's BaseViewModel without type arguments. */
typealias AnyEffectViewModel = BaseViewModel<*, *, Any>

fun BaseViewModel<*, *, Any>.sendEvent(event: Any) = postSideEffect(event)

// Kind 0: the report defaults as the summary report reads them; the currency is the filter's first
// item, the site its second, and the summary's own period (a guess: the first commit's defaults
// for this view model held one period, read here as the summary's, as its first load had it).
val ReportsSettingsModel.primaryItem: Currency get() = currencyListingModel
val ReportsSettingsModel.secondaryItem: SiteListingModel get() = siteListingModel
val ReportsSettingsModel.period: ReportPeriod get() = summaryPeriod

object ItemMappers {
    /** A site listing as the filter's id and name. */
    fun toIdName(site: SiteListingModel): EmptyString = site.concat()
}

/** The filter being chosen and the one applied: the summary's filter and its user-settings filter. */
fun SummaryReportState.copy(filter: ReportDataBundle, appliedFilter: ReportDataBundle): SummaryReportState =
    copy(filterState = filter, userSettingsFilterState = appliedFilter)

internal fun SummaryReportViewModel.refresh() = reloadReport()

// Kind 1: the view model holds its feedback use case's repository and account provider itself.
val BalanceViewModel.feedbackUseCase: BalanceViewModel get() = this

/** The account's authorization header, which the support API's calls take. */
fun AuthSession.get(): String = authorizationHeader

fun BalanceViewModel.currentState(): SupportState = state

fun BalanceViewModel.sendEvent(event: SupportEvent) = postSideEffect(event)

/**
 * The effect OneTimePasswordViewModel sends 100 ms after the lambda starts (a guess: the code
 * screen's cue once it is shown, such as focusing the code field; nothing in the first commit
 * reads it).
 */
data object DelayedEvent
