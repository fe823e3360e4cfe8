/*
 * Runs one of four suspend bodies against a settings view model, picked by the variant passed in.
 * The bodies read the owner's update checker, repositories, session store and navigator. They
 * write results back by updating the owner's state flow, posting a snack side effect or
 * navigating. The timed variant reuses the plain update check by running a nested instance with
 * CHECK_FOR_UPDATE inside a five-second timeout.
 */
package unnamed

import unnamed.SettingsResetViewModel as SettingsMenuViewModel

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

class SettingsUpdateCoroutine(
    private val owner: SettingsMenuViewModel,
    private val variant: Int
) {
    // Selects which of the four bodies this instance runs
    companion object {
        const val LOAD_UPDATE_AVAILABILITY = 0
        const val CHECK_FOR_UPDATE = 1
        const val CHECK_FOR_UPDATE_WITH_TIMEOUT = 2
        const val OPEN_TEST_SECTION = 3
    }

    suspend fun run() {
        when (variant) {
            SettingsUpdateCoroutine.LOAD_UPDATE_AVAILABILITY -> {
                val isUpdateAvailable = owner.updateChecker.hasUpdate()
                // Replaces isUpdateAvailable with whatever hasUpdate returned, through an atomic
                // update of the state flow.
                owner.stateHolder.state.update { currentState ->
                    currentState.copy(isUpdateAvailable = isUpdateAvailable)
                }
            }
            SettingsUpdateCoroutine.CHECK_FOR_UPDATE -> {
                // The loading flag is raised before the fetch and cleared after the branch, so it
                // stays true while fetchUpdateStatus suspends. If the fetch throws, the clearing
                // update at the end is not reached.
                owner.stateHolder.state.update { currentState ->
                    currentState.copy(checkForUpdateLoading = true)
                }
                val updateStatus = owner.reportsRepository.fetchUpdateStatus(AppUpdateType.MINOR)
                // Any status other than EMPTY opens the update sheet for a MINOR update. EMPTY
                // posts a snack with the no-updates message read from the current state.
                if (updateStatus != UpdateStatus.EMPTY) {
                    owner.navigator.navigate(UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR), SettingsMenuRoute::class)
                } else {
                    owner.postSideEffect(ShowSnack(owner.getState2().noUpdatesMessage))
                }
                owner.stateHolder.state.update { currentState ->
                    currentState.copy(checkForUpdateLoading = false)
                }
            }
            SettingsUpdateCoroutine.CHECK_FOR_UPDATE_WITH_TIMEOUT -> {
                try {
                    // 5000L is in milliseconds. On expiry, withTimeout throws
                    // TimeoutCancellationException, and the catch below treats it like any other
                    // exception: it prints the trace, shows the update error message and clears
                    // the loading flag the nested body may have left set.
                    withTimeout(5000L) {
                        SettingsUpdateCoroutine(owner, CHECK_FOR_UPDATE).run()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    owner.postSideEffect(ShowSnack(owner.getState2().updateErrorMessage))
                    owner.stateHolder.state.update { currentState ->
                        currentState.copy(checkForUpdateLoading = false)
                    }
                }
            }
            SettingsUpdateCoroutine.OPEN_TEST_SECTION -> {
                val credentials = owner.authRepository.getCredentials()
                // Navigates to the test section dialog only when the current user's id is in the
                // stored testSectionUsers collection. Otherwise nothing happens.
                if (owner.sessionStore.settings.source.load().testSectionUsers.contains(credentials.userId)) {
                    owner.navigator.navigate(TestSectionDialogRoute, SettingsMenuRoute::class)
                }
            }
        }
    }
}
