package unnamed

import com.dordenex.settings.api.domain.model.UpdateStatus

/**
 * The starter's state (StarterViewModel): the update found, whether the update check and the
 * screen's start are still running, and whether the user is still loading. The start navigates
 * (AppUpdateNavigationLambda) once none of them is.
 */
data class StarterUiState(
    val updateStatus: UpdateStatus = UpdateStatus.EMPTY,
    val isCheckingUpdate: Boolean = false,
    val isScreenStarting: Boolean = true,
    val isLoading: Boolean = true,
    /** The splash count (CountdownTicker): 0 to 4 over the first 2000 ms. */
    val countDownValue: Int = 0,
    /** A failed start step is tried again after its delay (ActionLambda4's default kind; a guess: nothing sets it, so off as the built start never retries by itself). */
    @JvmField val retryEnabled: Boolean = false,
)
