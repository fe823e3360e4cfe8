@file:JvmName("MessengerRegistrationUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The messenger sheet of MessengerRegistrationBottomSheetRoute ("not selected" first): the first
 * commit's MessengerChooserRow (ComposeUtils2), titled reg_choose_messenger, a tap on a messenger
 * chooses it.
 */
@Composable
fun messengerBottomSheet(state: MessengerRegistrationUiState, onAction: (MessengerAction) -> Unit) {
    ComposeUtils2.MessengerChooserRow(state, onAction, currentComposer, 0)
}
