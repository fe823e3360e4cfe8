/*
 * Runs a full report check from PermissionHost while a progress flag is set in its shared
 * ReportFormState.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class StateUpdateLambda3(
    private val host: PermissionHost,
    private val mode: Int
) {
    // Mode 0 drives the loading flag, any other mode the refreshing flag.
    suspend fun invoke(): Unit {
        // Both branches run the same steps: set a flag, turn getState2 into a request, map it with
        // reportMapper, pass the result to validateFullReportByStatus, then clear the flag.
        when (this.mode) {
            0 -> {
                this.host.stateHolder.state.update { it: ReportFormState ->
                    it.copy(loading = true)
                }
                // The request is built after the flag update, so it is read from the state as it
                // stands at that point.
                val fullReportPayload = this.host.getState2().toRequest()
                val fullReportData = this.host.reportMapper.map(fullReportPayload)
                this.host.validateFullReportByStatus(fullReportData)
                this.host.stateHolder.state.update { it: ReportFormState ->
                    it.copy(loading = false)
                }
            }
            else -> {
                this.host.stateHolder.state.update { it: ReportFormState ->
                    it.copy(refreshing = true)
                }
                val fullReportPayload = this.host.getState2().toRequest()
                val fullReportData = this.host.reportMapper.map(fullReportPayload)
                this.host.validateFullReportByStatus(fullReportData)
                // Clears loading as well as refreshing, so loading ends false after a refresh.
                this.host.stateHolder.state.update { it: ReportFormState ->
                    it.copy(loading = false, refreshing = false)
                }
            }
        }
    }
}
