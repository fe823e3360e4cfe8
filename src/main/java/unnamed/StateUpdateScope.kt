package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The receiver of BaseViewModel.updateState: gives the update the view model's saved-state handle
 * (null when the view model has none).
 */
class StateUpdateScope(@JvmField val savedStateHandle: SavedStateHandle?) : EventCallbackScope {
    companion object {
        /** Keeps the value under the key in the scope's saved-state handle, when there is one. */
        @JvmStatic
        fun saveValue(scope: StateUpdateScope, value: Any?, key: String) {
            scope.savedStateHandle?.set(key, value)
        }
    }
}
