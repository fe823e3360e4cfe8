/*
 * Passes an action dialog's result to the pin code view model: positive shows another action
 * dialog with DialogAction(true), negative shows the biometry prompt.
 */
package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey

internal class ActionDialogResultCollector2(val owner: PinCodeViewModel) {

    suspend fun collect(result: ScreenNavKey.ActionDialog.Result) {
        when (result) {
            ScreenNavKey.ActionDialog.Result.POSITIVE -> {
                owner.showActionDialog(
                    DialogAction(true)
                )
            }
            ScreenNavKey.ActionDialog.Result.NEGATIVE -> {
                owner.showBiometryPrompt()
            }
        }
    }
}
