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

/** The single input sheet's state: its route's title, label and keyboard, the text, its error. */
data class SingleInputState(
    val route: SingleInputBottomSheetRoute,
    val value: String = "",
    val error: String? = null,
)

/** What the single input sheet sends its view model. */
sealed interface SingleInputBottomSheetAction {
    data class ValueChanged(val value: String) : SingleInputBottomSheetAction
    data object ConfirmClick : SingleInputBottomSheetAction
    data object CloseClick : SingleInputBottomSheetAction
}

/** The single input sheet's result under the key its route was given: the text entered. */
data class SingleInputResultKey(override val key: String) : KeyMatcher

fun initialState(route: SingleInputBottomSheetRoute) = SingleInputState(route)

fun toUiState(state: SingleInputState) = SingleInputBottomSheetUiState(
    keyboardType = if (state.route.isOnlyDigital) KeyboardType.Number.hashCode() else KeyboardType.Text.hashCode(),
    value = state.value,
    supportingText = state.error,
    title = state.route.title,
    label = state.route.label,
    buttonEnabled = true,
)

/**
 * The single input sheet: one text (digits only when the route asks); an empty text is refused
 * with the field's error, any other goes back trimmed under SingleInputResultKey(route.key).
 */
@Suppress("UNCHECKED_CAST")
fun onAction(viewModel: SingleInputBottomSheetViewModel, action: SingleInputBottomSheetAction) {
    val model = viewModel as BaseViewModel<SingleInputState, SingleInputBottomSheetUiState, Any>
    when (action) {
        is SingleInputBottomSheetAction.ValueChanged -> {
            val digitsOnly = viewModel.route.isOnlyDigital
            if (!digitsOnly || action.value.all { it.isDigit() }) {
                model.updateState { it.copy(value = action.value, error = null) }
            }
        }

        SingleInputBottomSheetAction.ConfirmClick -> {
            val value = model.state.value.trim()
            if (value.isEmpty()) {
                model.updateState { it.copy(error = viewModel.resultHandler.getString(R.string.field_is_empty_error)) }
            } else {
                viewModel.repository.back(NavigationResult(SingleInputResultKey(viewModel.route.key), value))
            }
        }

        SingleInputBottomSheetAction.CloseClick -> viewModel.repository.back()
    }
}

/** The single input sheet (RouteScreenRenderer2 case 8). */
@Composable
fun singleInputSheet(state: SingleInputBottomSheetUiState, onAction: (SingleInputBottomSheetAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = state.title, style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = state.value,
            onValueChange = { onAction(SingleInputBottomSheetAction.ValueChanged(it)) },
            label = { Text(state.label) },
            isError = state.supportingText != null,
            supportingText = state.supportingText?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(keyboardType = if (state.keyboardType == KeyboardType.Number.hashCode()) KeyboardType.Number else KeyboardType.Text),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("single_input"),
        )
        Button(
            onClick = { onAction(SingleInputBottomSheetAction.ConfirmClick) },
            enabled = state.buttonEnabled,
            modifier = Modifier.fillMaxWidth().testTag("single_input_confirm"),
        ) { Text(stringResource(R.string.marketing_single_input_confirm)) }
    }
}
