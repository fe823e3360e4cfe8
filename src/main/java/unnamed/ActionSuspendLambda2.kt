/*
 * Runs one of several coroutine bodies, chosen by classId, against target, which each body casts
 * to the view model it expects. Body 0 restores or builds a report filter, body 1 sends feedback,
 * ids 2 to 4 throw, and any other id emits DelayedEvent after a pause.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import com.dordenex.support.impl.domain.models.FeedbackStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.AnyEffectViewModel as BaseViewModel
import unnamed.EmptyString as IdNamePair
import unnamed.PeriodDate as PeriodSelection
import unnamed.ReportDataBundle as ReportFilterState
import unnamed.SummaryReportViewModel as ErrorReportDialogViewModel

/**
 * Coroutine bodies of several screens sharing one class; [classId] picks the body that runs
 * against [target].
 */
class ActionSuspendLambda(
    private val target: Any?,
    private val classId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                val viewModel = target as ErrorReportDialogViewModel
                val defaults = viewModel.settingsProvider.load()
                val secondary = ItemMappers.toIdName(defaults.secondaryItem)
                val primaryItem = defaults.primaryItem
                val primary = IdNamePair(primaryItem.id, primaryItem.name)
                val period = defaults.period
                var filter = viewModel.savedState.get("REPORT_FILTER_STATE_KEY") as ReportFilterState?
                val emptySecondary = IdNamePair(-1L, "")
                // A saved filter with id -1 and empty names on both items and period YESTERDAY
                // counts as unset, the same as null.
                val defaultPeriod = PeriodSelection(ReportPeriod.YESTERDAY)
                val emptyPrimary = IdNamePair(-1L, "")
                // Nothing saved yet, or only the empty default: start from the loaded settings
                if (filter == ReportFilterState(emptyPrimary, emptySecondary, defaultPeriod) || filter == null) {
                    filter = ReportFilterState(primary, secondary, PeriodSelection(period))
                }
                // Filter and appliedFilter get the same value, and refresh is called only once the
                // state holds it.
                viewModel.stateUpdater.state.update { it.copy(filter = filter, appliedFilter = filter) }
                viewModel.refresh()
            }
            1 -> {
                val viewModel = target as BalanceViewModel
                // The sending flag is raised before the send call suspends.
                viewModel.stateUpdater.state.update { it.copy(isSending = true) }
                val useCase = viewModel.feedbackUseCase
                val request = FeedbackRequest(viewModel.currentState().message)
                // The account is read from the provider at call time, and the message from the
                // current state.
                val status = useCase.repository.send(useCase.accountProvider.get(), request)
                // Only Sent clears the message in both saved and screen state and emits the sent
                // event; any other status leaves the message and emits the error event.
                if (status == FeedbackStatus.Sent) {
                    viewModel.savedState.put("", "MESSAGE_KEY")
                    viewModel.stateUpdater.state.update { it.copy(message = "") }
                    viewModel.sendEvent(FeedbackSentEvent)
                } else {
                    viewModel.sendEvent(FeedbackErrorEvent)
                }
            }
            // Kinds 2, 3 and 4 are library lambdas, moved unchanged to the left-out
            // ActionSuspendLambda2Library.kt; their libraries construct them, the app never does.
            2, 3, 4 -> throw IllegalArgumentException("ActionSuspendLambda library kind $classId")
            else -> {
                // Waits 100 ms, then emits DelayedEvent.
                delay(100L)
                val viewModel: BaseViewModel = target as OneTimePasswordViewModel
                viewModel.sendEvent(DelayedEvent)
            }
        }
    }
}
