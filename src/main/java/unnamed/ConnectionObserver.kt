package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's event hub: the starter posts RefreshEvent for a signed-in start
 * (AppUpdateNavigationLambda), and MainActivity's view model collects the events (ViewModelLambda
 * case 0: the push token is sent on it).
 */
class ConnectionObserver {
    val handler: ConnectionObserver get() = this

    private val eventFlow = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<UiEvent> = eventFlow.asSharedFlow()

    fun handle(event: Any) {
        if (event is UiEvent) eventFlow.tryEmit(event)
    }
}
