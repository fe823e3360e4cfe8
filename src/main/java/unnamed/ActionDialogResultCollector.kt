package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey

class ActionDialogResultCollector(
    val viewModel: ClearingViewModel,
) {
    suspend fun collect(result: ScreenNavKey.ActionDialog.Result) {
        // Only POSITIVE starts the work. Any other result is ignored, and failures and completion
        // go to the Clearing handlers.
        if (result == ScreenNavKey.ActionDialog.Result.POSITIVE) {
            j49.y(viewModel).launchCatching(
                ClearingErrorHandler(viewModel, 1),
                ClearingCompletionHandler(viewModel, 0),
                block = ScopedSuspendBlock(viewModel, null, 11),
            )
        }
    }
}
