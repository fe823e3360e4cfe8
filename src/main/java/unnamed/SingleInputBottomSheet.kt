@file:JvmName("SingleInputBottomSheet")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute

/**
 * The single input sheet's state: its route's title, label and keyboard, the text, its error
 * ("" for none).
 */
data class SingleInputState(
    val route: SingleInputBottomSheetRoute,
    val value: String = "",
    val error: String = "",
)

/** What the single input sheet sends its view model (the forms ReceiverDispatcher kind 0 reads). */
sealed interface SingleInputBottomSheetAction

/** The text was edited. */
data class SingleInputChanged(val text: String) : SingleInputBottomSheetAction

/** The button was pressed with value. */
data class SingleInputConfirmed(val value: String) : SingleInputBottomSheetAction


/** The route's sheet with the text saved before (none at first). */
fun initialState(route: SingleInputBottomSheetRoute, savedState: androidx.lifecycle.SavedStateHandle?) =
    SingleInputState(route, savedState?.get<String>("INPUT_VALUE_KEY") ?: "")

fun toUiState(state: SingleInputState) = SingleInputBottomSheetUiState(
    keyboardType = if (state.route.isOnlyDigital) KeyboardType.Number.hashCode() else KeyboardType.Text.hashCode(),
    value = state.value,
    supportingText = state.error.ifEmpty { null },
    title = state.route.title,
    label = state.route.label,
    buttonEnabled = state.value.isNotEmpty(),
)

/** The single input sheet (RouteScreenRenderer2 case 8). */
@Composable
fun singleInputSheet(state: SingleInputBottomSheetUiState, onAction: (SingleInputBottomSheetAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = state.title, style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = state.value,
            onValueChange = { onAction(SingleInputChanged(it)) },
            label = { Text(state.label) },
            isError = !state.supportingText.isNullOrEmpty(),
            supportingText = state.supportingText?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(keyboardType = if (state.keyboardType == KeyboardType.Number.hashCode()) KeyboardType.Number else KeyboardType.Text),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("single_input"),
        )
        Button(
            onClick = { onAction(SingleInputConfirmed(state.value)) },
            enabled = state.buttonEnabled,
            modifier = Modifier.fillMaxWidth().testTag("single_input_confirm"),
        ) { Text(stringResource(R.string.marketing_single_input_confirm)) }
    }
}
