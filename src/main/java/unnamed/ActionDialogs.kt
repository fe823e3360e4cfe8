@file:JvmName("ActionDialogs")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The action dialog: title, message and its two buttons. Closing it without a button counts as
 * the negative one.
 */
@Composable
fun actionDialog(state: ActionDialogUiState, onPositive: () -> Unit, onNegative: () -> Unit) {
    AlertDialog(
        onDismissRequest = onNegative,
        confirmButton = { TextButton(onClick = onPositive) { Text(state.positiveText) } },
        // A dialog with no negative text (an error's OK alone) has no second button.
        dismissButton = if (state.negativeText.isEmpty()) null else { { TextButton(onClick = onNegative) { Text(state.negativeText) } } },
        title = { Text(state.title) },
        text = { Text(state.message) },
    )
}
