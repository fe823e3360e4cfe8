@file:JvmName("SingleInputBottomSheet")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.KeyboardType
import kotlin.jvm.functions.Function1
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

/** The single input sheet (RouteScreenRenderer2 case 8): the first commit's AccountDetailsItem. */
fun singleInputSheet(state: SingleInputBottomSheetUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    ComposeUtils4.AccountDetailsItem(state, onAction, composer, changed)
