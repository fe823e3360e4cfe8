package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that refreshes the view model when it receives a Unit value.
internal fun SettingsViewModel.refreshBlock(): suspend (Unit) -> Unit = {
    refresh()
}

// Suspend block that applies a state update and then refreshes the view model.
internal fun SettingsViewModel.updateAndRefreshBlock(): suspend CoroutineScope.() -> Unit = {
    updateState(StateUpdate(21))
    refresh()
}
