package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers

/** The media size sheet's state, kept in its saved state: the width and height typed. */
data class ButtonSizeState(val width: String, val height: String, val buttonEnabled: Boolean)

/** The media size sheet as shown. */
data class ButtonSizeUiState(val width: String, val height: String, val buttonEnabled: Boolean)

/**
 * What the media size sheet sends its view model (ActionReferenceAdapter kind 22 names them
 * ButtonWidthSet, ButtonHeightSet, ButtonWidthReset and ButtonSizeDone).
 */
sealed interface MediaSizeBottomSheetAction {
    data class WidthChanged(val width: String) : MediaSizeBottomSheetAction
    data class HeightChanged(val height: String) : MediaSizeBottomSheetAction
    data object ApplyClick : MediaSizeBottomSheetAction
    data object CloseClick : MediaSizeBottomSheetAction
}

/**
 * A typed side of the size, as the sheet's state update (field 2 the width, 3 the height); the
 * button is enabled once both sides are given.
 */
class ButtonSizeUpdate(val value: String, val field: Int) : (ButtonSizeState) -> ButtonSizeState {
    override fun invoke(state: ButtonSizeState): ButtonSizeState {
        val width = if (field == 2) value else state.width
        val height = if (field == 3) value else state.height
        return ButtonSizeState(width, height, width.isNotEmpty() && height.isNotEmpty())
    }
}

/** The media size sheet's result: the banner size chosen (SelectableSize). */
class MediaSizeResultKey : KeyMatcher {
    override val key: String get() = "MEDIA_SIZE"
}

/**
 * The media size sheet of the promo material filters: a width and a height in pixels, kept in the
 * saved state; the button is enabled once both are given, and the size goes back under
 * MediaSizeResultKey.
 */
class ButtonSizeViewModelState(
    private val savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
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
    /** Where ActionReferenceAdapter kind 22 keeps the typed sides (value first, then key). */
    val savedState = StateStorage(savedStateHandle)

    /** The sheet's actions; the body is ActionReferenceAdapter kind 22, the sheet's onAction. */
    fun onAction(action: MediaSizeBottomSheetAction) {
        ActionReferenceAdapter(this, 22).invoke(action)
    }

    fun update(change: (ButtonSizeState) -> ButtonSizeState) = updateState { change(it) }

    fun getState(): ButtonSizeState = state

    fun dismiss() = navigator.back()

    companion object {
        const val WIDTH_KEY = "WIDTH_VALUE_KEY"
        const val HEIGHT_KEY = "HEIGHT_VALUE_KEY"
        const val BUTTON_KEY = "BUTTON_ENABLED"
    }
}
