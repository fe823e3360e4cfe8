@file:JvmName("SingleInputBottomSheet")

package unnamed

import androidx.compose.runtime.Composer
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

/**
 * The sheet's ui state by the first commit's reducer, ModuleLambda case 23 (its view model's
 * StateReducerLambda(23)): a digits-only route keeps only the text's digits and asks for the
 * number keyboard (3), else none (0); the button is enabled for a non-empty text.
 */
fun toUiState(state: SingleInputState) = ModuleLambda(23).invoke(
    SingleInputBottomSheetState(state.route.isOnlyDigital, state.value, state.route.title, state.route.label, state.error)
) as SingleInputBottomSheetUiState

/** The single input sheet (RouteScreenRenderer2 case 8): the first commit's AccountDetailsItem. */
fun singleInputSheet(state: SingleInputBottomSheetUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    ComposeUtils4.AccountDetailsItem(state, onAction, composer, changed)
