/*
 * Suspend action on the dashboard settings view model. Mode 0 only reloads settings. Any other
 * mode shows progress, deletes the default merchant and period preferences, reloads, and then
 * posts a reset message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.SettingsResultMessage as MessageEffect
import unnamed.dashboardSettingsCopy as copy

class ResetSettingsLambda(
    private val mode: Int,
    private val viewModel: DashboardSettingsViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> viewModel.loadSettings()
            else -> {
                viewModel.stateHolder.flow.update {
                    it.copy(progress = true)
                }
                val prefs = viewModel.preferences
                prefs.remove("SP_DASHBOARD_DEFAULT_MERCHANT")
                prefs.remove("SP_DEFAULT_DASHBOARD_PERIOD")
                // Reloading after the removals means the loaded settings no longer see those two
                // keys.
                viewModel.loadSettings()
                val rs = viewModel.resources.getString(StringResources.reports_settings_reset)
                viewModel.postSideEffect(MessageEffect(rs))
            }
        }
    }
}
