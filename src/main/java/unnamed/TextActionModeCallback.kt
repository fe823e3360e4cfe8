/*
 * Keeps an action mode and a selection state for a view, and exposes ToolbarCallback objects 0 to
 * 2, with 0 wrapped in a ScrollListener. mutate wraps each request with this callback and passes
 * it to a mutex holder at default priority.
 */
package unnamed

import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.MutatePriority

internal class TextActionModeCallback(
    private val view: View,
    private val onActionClick: (TextActionMode) -> Unit,
    private val onDismiss: () -> Unit
) : PaymentState {
    private var actionMode: ActionMode? = null
    private var selectionState: ActionModeState? = null

    private val _mutatorMutex = MutexHolder()

    val showMenuState = ScrollListener(ToolbarCallback(this, 0))

    val onShowMenuRequest = ToolbarCallback(this, 1)

    private var hideRunnable: Runnable? = null

    val onHideMenuRequest = ToolbarCallback(this, 2)

    override suspend fun mutate(request: MenuRequest) {
        _mutatorMutex.mutate(MutatePriority.Default, FilterUpdateLambda2(this, request, null, 1))
    }
}
