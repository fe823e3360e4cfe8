/*
 * Draws the yes/no sheet's body from a YesNoUiState and turns a tap on either row into a
 * ConfirmationAction for the caller's onAction. The composable keeps no state, so the marked row
 * changes only when the caller passes a new state.
 */
@file:JvmName("YesNoSheetUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The yes/no sheet: the two answers, the one chosen marked; a tap closes the sheet with it.
 */
@Composable
fun yesNoSheet(state: YesNoUiState, onAction: (ConfirmationAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Rows come in a fixed order, yes then no, and each compares its own answer with
        // state.selected, so exactly one row is marked; selected true marks the first.
        for (answer in listOf(true, false)) {
            // The radio button's onClick is null, so the row's selectable modifier takes every
            // tap; tapping the row already marked still sends its answer.
            ListItem(
                headlineContent = { Text(stringResource(if (answer) R.string.yes else R.string.no)) },
                leadingContent = { RadioButton(selected = state.selected == answer, onClick = null) },
                modifier = Modifier.fillMaxWidth()
                    .selectable(selected = state.selected == answer, onClick = { onAction(ConfirmationAction(answer)) })
            )
        }
    }
}
