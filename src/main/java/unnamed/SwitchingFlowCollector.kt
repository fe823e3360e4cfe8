/*
 * Routes each emitted value to one view-model reaction, picked by the kind fixed at construction,
 * and casts the untyped target and value to what that kind expects. Several kinds read the value
 * as a Boolean flag and, depending on it and the view model's current state, start a load in the
 * view model's scope through CoroutineLauncher.launchCatching. Kinds 0, 1, 2, 4, 5, 6 and 9 reject
 * the call with IllegalArgumentException. Any kind not named in the when only clears the target's
 * flagState and ignores the value.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import unnamed.CommissionStructureViewModel as ProfileViewModel
import unnamed.MobileCashAuthViewModel as SitesViewModel
import unnamed.ProfileState as SearchUiState
import unnamed.emptyProfile as ProfileData
import unnamed.fullReportAppliedFilter as StateUpdateCoroutine

// Each kind handles the emissions of one flow for its target
class SwitchingFlowCollector(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Throws if value or target is not of the type its kind expects; only kinds 3, 7, 8, 10, 11
     * and 12 read the value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The library collectors (kinds 0, 1, 2, 4, 5, 6 and 9) stand in SwitchingFlowCollectorLibrary.kt.
            0, 1, 2, 4, 5, 6, 9 -> throw IllegalArgumentException("SwitchingFlowCollector kind $kind")

            3 -> {
                val isRefresh = value as Boolean
                val viewModel = target as ProfileViewModel
                // A refresh always reloads; without one, the load starts only while the item list
                // is empty.
                if (isRefresh || (viewModel.currentState() as CommissionStructureState).items.isEmpty()) {
                    CoroutineLauncher.launchCatching(
                        ViewModelScopes.scopeOf(viewModel),
                        IndexedAction(viewModel, 14),
                        null,
                        null,
                        CommissionLoadStep(viewModel, null, 0),
                        6
                    )
                }
            }

            7 -> {
                // Only true acts: each true emission starts another collection of the report
                // source and another request, both on the IO dispatcher, while false does nothing.
                if (value as Boolean) {
                    val viewModel = target as FullReportViewModel
                    BaseViewModel.collectFlow(
                        viewModel,
                        viewModel.reportSource.observe().onEach(StateUpdateCoroutine(viewModel, null, 3)),
                        Dispatchers.IO
                    )
                    viewModel.launchRequest(
                        Dispatchers.IO,
                        ReportCallback(viewModel, 3),
                        ReportExportCoroutine(viewModel, null, 1)
                    )
                }
            }

            8 -> {
                val justSelected = value as Boolean
                val viewModel: BaseViewModel<*, *, *> = target as SitesViewModel
                // Forwards every emission, true or false, as a SitesFlag.
                viewModel.dispatch(SitesFlag(justSelected, 0))
            }

            10 -> {
                val isRefresh = value as Boolean
                val viewModel = target as ProfileActionHandler
                // && binds tighter than ||, so this loads when a refresh meets needsRefresh, or
                // whenever the profile still equals the blank one built here. For example, a
                // refresh with needsRefresh false and a loaded profile starts nothing.
                if (isRefresh && (viewModel.currentState() as SearchUiState).needsRefresh ||
                    (viewModel.currentState() as SearchUiState).profile == ProfileData(
                        0L, 0L, 0L, "", "", "", "", "",
                        false, false, false,
                        TextBox(0L, ""),
                        ProfileSection(0L, "", emptyList())
                    )
                ) {
                    CoroutineLauncher.launchCatching(
                        ViewModelScopes.scopeOf(viewModel),
                        BeCaseOwner(viewModel, 4),
                        null,
                        null,
                        ProfileLoader(viewModel, null),
                        6
                    )
                }
            }

            11 -> {
                val isRefresh = value as Boolean
                val viewModel = target as NotificationsSettingsViewModel
                // Same rule as kind 3: a refresh, or an empty item list.
                if (isRefresh || (viewModel.currentState() as NotificationsSettingsState).items.isEmpty()) {
                    CoroutineLauncher.launchCatching(
                        ViewModelScopes.scopeOf(viewModel),
                        SettingsDashboardLoader(viewModel, 1),
                        null,
                        null,
                        NotificationsLoader(viewModel, null, 0),
                        6
                    )
                }
            }

            12 -> {
                val isRefresh = value as Boolean
                val viewModel = target as StarterViewModel
                // False does nothing; true sends NavigationIntent before any loading starts.
                if (isRefresh) {
                    viewModel.sendEvent(NavigationIntent)
                    // One timestamp is read and shared by the timer and the loader, so both see
                    // the same start time.
                    val timestamp = System.currentTimeMillis()
                    val scope = ViewModelScopes.scopeOf(viewModel)
                    val io = Dispatchers.IO
                    // Unlike the other kinds, this launch passes the IO dispatcher in place of
                    // null.
                    CoroutineLauncher.launchCatching(
                        scope,
                        StarterTimer(viewModel, timestamp, 3),
                        null,
                        io,
                        StarterLoader(timestamp, null, viewModel),
                        2
                    )
                }
            }

            else -> (target as PyViewModel).flagState.value = false
        }
    }
}
