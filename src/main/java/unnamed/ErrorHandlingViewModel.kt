package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * A view model whose error callback (ReceiverDispatcher kinds 11 and 13) hands the error to a
 * coroutine of its own: onError runs there, and what fails in it goes to errorHandler.
 */
interface ErrorHandlingViewModel {
    /** Where errors nobody else handles go. */
    val errorHandler: DispatcherProvider

    /** Handles one error (shows it, for one); runs in the view model's scope. */
    suspend fun onError(error: Throwable)
}

/** The view model's own scope (an ErrorHandlingViewModel is a ViewModel). */
fun scopeOf(viewModel: ErrorHandlingViewModel): CoroutineScope = (viewModel as ViewModel).viewModelScope

/** The coroutine of the error callback (id 29): the view model handles the error. */
fun SuspendBlock(error: Throwable, viewModel: ErrorHandlingViewModel, unused: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.onError(error)
}
