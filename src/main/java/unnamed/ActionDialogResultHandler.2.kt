package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey

internal fun DashboardSettingsViewModel.onActionDialogResult(result: ScreenNavKey.ActionDialog.Result) {
    // Only a positive result resets settings; any other result is ignored.
    if (result == ScreenNavKey.ActionDialog.Result.POSITIVE) {
        viewModelScope.launchRequest(
            { throwable -> handleError(throwable) },
            { isLoading -> showProgress(isLoading) },
            block = { resetSettings() },
        )
    }
}
