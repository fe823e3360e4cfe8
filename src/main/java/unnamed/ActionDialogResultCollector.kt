package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
// (a guess: the marketing defaults' reset answer, the one first-commit file whose request is
// launched as (error handler 1, finish handler 0, request (view model, null, 11)), as
// MarketingSettingsViewModel's OnApplyClick is)
import unnamed.MarketingSettingsViewModel as ClearingViewModel
import unnamed.marketingSettingsRequestError as ClearingErrorHandler
import unnamed.marketingSettingsRequestFinish as ClearingCompletionHandler
import unnamed.marketingSettingsRequest as ScopedSuspendBlock
import unnamed.marketingSettingsLaunch as launchCatching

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
