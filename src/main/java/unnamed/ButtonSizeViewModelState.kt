package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers

/** The media size sheet's state, kept in its saved state: the width and height typed. */
data class ButtonSizeState(val width: String, val height: String, val buttonEnabled: Boolean)

/** The media size sheet as shown. */
data class ButtonSizeUiState(val width: String, val height: String, val buttonEnabled: Boolean)

/** What the media size sheet sends its view model. */
sealed interface MediaSizeBottomSheetAction {
    data class WidthChanged(val value: String) : MediaSizeBottomSheetAction
    data class HeightChanged(val value: String) : MediaSizeBottomSheetAction
    data object ApplyClick : MediaSizeBottomSheetAction
    data object CloseClick : MediaSizeBottomSheetAction
}

/** The media size sheet's result: the banner size chosen (SelectableSize). */
class MediaSizeResultKey : KeyMatcher {
    override val key: String get() = "MEDIA_SIZE"
}

/**
 * The media size sheet of the promo material filters: a width and a height in pixels (digits
 * only), kept in the saved state; the button is enabled once both are given, and the size goes
 * back under MediaSizeResultKey.
 */
class ButtonSizeViewModelState(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
) : BaseViewModel<ButtonSizeState, ButtonSizeUiState, Any>(
    stateHandle = savedStateHandle,
    initialStateFactory = {
        // Missing keys give an empty width and height and a disabled button.
        ButtonSizeState(
            savedStateHandle.get<String>(WIDTH_KEY) ?: "",
            savedStateHandle.get<String>(HEIGHT_KEY) ?: "",
            savedStateHandle.get<Boolean>(BUTTON_KEY) ?: false,
        )
    },
    reducer = { ButtonSizeUiState(it.width, it.height, it.buttonEnabled) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    fun onAction(action: MediaSizeBottomSheetAction) {
        when (action) {
            is MediaSizeBottomSheetAction.WidthChanged -> if (action.value.all(Char::isDigit)) save(action.value, state.height)
            is MediaSizeBottomSheetAction.HeightChanged -> if (action.value.all(Char::isDigit)) save(state.width, action.value)
            MediaSizeBottomSheetAction.ApplyClick -> if (state.buttonEnabled) {
                navigator.back(NavigationResult(MediaSizeResultKey(), SelectableSize(state.width, state.height, true)))
            }
            MediaSizeBottomSheetAction.CloseClick -> navigator.back()
        }
    }

    private fun save(width: String, height: String) {
        val enabled = width.isNotEmpty() && height.isNotEmpty()
        savedStateHandle[WIDTH_KEY] = width
        savedStateHandle[HEIGHT_KEY] = height
        savedStateHandle[BUTTON_KEY] = enabled
        updateState { ButtonSizeState(width, height, enabled) }
    }

    companion object {
        const val WIDTH_KEY = "WIDTH_VALUE_KEY"
        const val HEIGHT_KEY = "HEIGHT_VALUE_KEY"
        const val BUTTON_KEY = "BUTTON_ENABLED"
    }
}
