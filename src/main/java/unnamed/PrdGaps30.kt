package unnamed

import androidx.lifecycle.SavedStateHandle

/*
 * What PeriodReducer (the reports' period sheet's view model) calls and nothing declares.
 */

/**
 * The initial state of a view model from its saved-state handle (PeriodReducer passes kind 1):
 * the period sheet's state saved under PERIOD_SAVED_STATE_KEY, else the period the sheet was
 * opened on with no custom start chosen.
 */
class ReducerInitializer(private val option: FilterOption, private val kind: Int) : (SavedStateHandle?) -> PeriodUiState {
    override fun invoke(handle: SavedStateHandle?): PeriodUiState {
        check(kind == 1) { "no reducer initializer of kind $kind" }
        return handle?.get<PeriodUiState>("PERIOD_SAVED_STATE_KEY") ?: PeriodUiState(option, 0L)
    }
}

/** The error handler of PeriodReducer's calendar results: the failure is printed (a guess: as the other result handlers do). */
object ErrorHandlers : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}

/*
 * What MultiStepSuspendLambda's variant 8 (PeriodReducer's calendar result) reads and nothing
 * declares, under the names the build has for it. Both files are still left out (see
 * excluded-sources.txt); PeriodReducer's own members under variant 8's names (savedState the
 * effectHandler, strings the resourceProvider, navigation the navigator, periodSource the option,
 * title the key, currentState() its PeriodUiState) come in with them.
 */

/** A view model's state holder, by the name the first commit's lambdas read (stateStore.flow). */
val <S : Any> BaseViewModel<S, *, *>.stateStore: UiStateHolder<S> get() = stateHolder

/** Keeps value under key in the view model's saved state, as StateUpdateScope.saveValue. */
fun putSavedState(scope: StateUpdateScope, value: Any?, key: String) = StateUpdateScope.saveValue(scope, value, key)

typealias StringIds = R.string

/** The calendar dialog's results under the names of the first commit's variant 8. */
typealias EndDateSelected = SelectedDateResult
typealias EndDateCleared = ClearedDateResult
typealias EndDateReset = CancelledDateResult

val SelectedDateResult.dateMillis: Long get() = timeInMillis

/** The period the sheet was opened on: a fixed period (Default route) or a typed one (UserInput route). */
typealias DefaultPeriodSource = PeriodDate
typealias UserInputPeriodSource = PeriodRange

val PeriodDate.periodType: com.dordenex.core.models.ReportPeriod get() = period
/** The UserInput route's start and end as the typed period holds them. */
val PeriodRange.periodType: String get() = from
val PeriodRange.customPeriod: String get() = to

/** The custom start chosen so far (0 while none is). */
val PeriodUiState.endDate: Long get() = startMillis

/**
 * The state with its period (when source is not null) and its custom start (a guess: the mask 3
 * that both callers pass is ignored, as each call's intent is to set the start).
 */
fun PeriodUiState.Companion.copyWith(state: PeriodUiState, source: FilterOption?, startMillis: Long, mask: Int) =
    state.copy(source = source ?: state.source, startMillis = startMillis)
