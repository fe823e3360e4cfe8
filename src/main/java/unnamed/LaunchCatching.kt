package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Launches block on dispatcher; a failure goes to onError instead of the scope's parent.
 */
fun CoroutineScope.launchCatching(
    onError: (Throwable) -> Unit,
    dispatcher: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(dispatcher + CoroutineExceptionHandler { _, error -> onError(error) }, block = block)

/**
 * Collects the flow in scope; a failure upstream goes to onError and ends the collection.
 */
fun Flow<*>.launchCatchingIn(scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
    catch { error -> onError(error) }.launchIn(scope)
