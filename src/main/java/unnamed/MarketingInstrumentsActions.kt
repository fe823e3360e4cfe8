/*
 * Turns an action dialog result into view-model behavior: confirming posts DialogConfirmedEvent,
 * and declining does nothing.
 */
package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey

/**
 * Handles action dialog results.
 */
internal suspend fun MarketingInstrumentsViewModel.handleDialogResult(
    result: ScreenNavKey.ActionDialog.Result,
) {
    when (result) {
        ScreenNavKey.ActionDialog.Result.POSITIVE -> postEvent(DialogConfirmedEvent)

        // A negative answer needs no follow-up.
        ScreenNavKey.ActionDialog.Result.NEGATIVE -> Unit
    }
}
