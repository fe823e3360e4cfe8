/*
 * Wraps one report status poll of the players report view model in a busy flag on its state flow.
 * Each path sets its flag, polls with parameters built from the current state, passes the outcome
 * to the view model's handler, and then clears the flag. The steps run in that order, so the flag
 * stays raised for the whole poll and handling.
 */
package unnamed

import kotlinx.coroutines.flow.update
import unnamed.PlayersReportParams as HttpClientConfigurer
import unnamed.PlayersReportViewModel as AccountViewModel

internal class SetLoadingStateLambda(val variant: Int, val viewModel: AccountViewModel) {

  // Variant 0 raises the loading flag while polling, any other variant the refresh flag.
  suspend fun invoke() {
    when (this.variant) {
      0 -> this.runLoadingState()
      else -> this.runRefreshState()
    }
  }

  private suspend fun runLoadingState() {
    this.viewModel.stateHolder.stateFlow.update { state ->
      (state as PlayersReportState).copy(isLoading = true)
    }
    // Parameters are read after the flag update, so the state they are built from already has
    // isLoading set.
    val reportStatus: Outcome = this.viewModel.reportPoller.pollReportStatus(
      HttpClientConfigurer.toParams(this.viewModel.state as PlayersReportState)
    ) as Outcome
    AccountViewModel.handleOutcome(this.viewModel, reportStatus)
    this.viewModel.stateHolder.stateFlow.update { state ->
      (state as PlayersReportState).copy(isLoading = false)
    }
  }

  private suspend fun runRefreshState() {
    this.viewModel.stateHolder.stateFlow.update { state ->
      (state as PlayersReportState).copy(isRefreshing = true)
    }
    val reportStatus: Outcome = this.viewModel.reportPoller.pollReportStatus(
      HttpClientConfigurer.toParams(this.viewModel.state as PlayersReportState)
    ) as Outcome
    AccountViewModel.handleOutcome(this.viewModel, reportStatus)
    // The refresh path also clears isLoading, so a loading flag raised by the other path is reset
    // here too.
    this.viewModel.stateHolder.stateFlow.update { state ->
      (state as PlayersReportState).copy(isRefreshing = false, isLoading = false)
    }
  }
}
