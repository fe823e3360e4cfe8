@file:JvmName("MessengerRegistrationUi")

package unnamed

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The messenger sheet of MessengerRegistrationBottomSheetRoute ("not selected" first). */
@Composable
fun messengerBottomSheet(state: MessengerRegistrationUiState, onAction: (MessengerAction) -> Unit) {
    RegistrationSheet(
        title = stringResource(R.string.reg_choose_messenger),
        search = null,
        onSearch = {},
        loading = false,
        onClose = { onAction(CloseAction) },
    ) {
        items(state.messengerList, key = { it.id }) { messenger ->
            SheetRow(messenger.name, messenger.hint, false, "messenger_${messenger.id}") { onAction(SelectMessengerAction(messenger.id)) }
        }
    }
}
