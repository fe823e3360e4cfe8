package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The receiver of BaseViewModel.updateState: gives the update the view model's saved-state handle
 * (null when the view model has none).
 */
class StateUpdateScope(@JvmField val savedStateHandle: SavedStateHandle?)
