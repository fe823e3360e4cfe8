package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The contract of a sheet's result: the key the caller gave the sheet's route, and the kind of
 * value sent under it (2 a currency, 3 a dashboard period, 10 a report period). Results match by
 * class and key.
 */
data class ResultKey(override val key: String, val type: Int) : KeyMatcher

/**
 * The contract of the calendar dialog's result (SelectedDateResult, ClearedDateResult or
 * CancelledDateResult) under the key of its route: the first commit's ContractKey, under which
 * PeriodReducer observes it.
 */
typealias CalendarResultKey = ContractKey

/** The calendar's contract as the reports observe it. */
typealias DateResultKey = CalendarResultKey

/**
 * The results sent under contract, as the type the observer expects.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Navigator.results(contract: KeyMatcher): Flow<T> = observe(contract) as Flow<T>

/**
 * A sheet or dialog closes and hands its result to whoever observes its contract.
 */
fun Navigator.sendResult(result: NavigationResult) = back(result)
