/*
 * Picks one of three updates to the holder's editor state using the fixed delegate index. Index 0
 * stores a value, index 1 sends an update request through the host, and any other index attaches
 * or reuses the host's editor state and then syncs its factory.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CacheUpdateLambda(
    private val holder: EditorHolder,
    private val delegate: Int
) : Lambda<Unit>(2), Function2<ViewModelHost, Any, Unit> {
    override fun invoke(p1: ViewModelHost, p2: Any) {
        when (delegate) {
            0 -> {
                val state = p2 as EditorValue
                holder.requireState().currentValue = state
            }

            1 -> {
                val updateValue = p2 as Function2<EditorValue, EditorValue, EditorValue>
                val inspectorState = holder.requireState()
                p1.applyRequest(
                    EditorRequest(inspectorState, updateValue, inspectorState.description)
                )
            }

            else -> {
                val viewModel = p1
                val factory = holder.factory
                var stateManager = viewModel.attachedState
                // Reuse the state already attached to the view model, so each host gets at most
                // one editor state.
                if (stateManager == null) {
                    stateManager = EditorState(viewModel, factory)
                    viewModel.attachedState = stateManager
                }
                holder.editorState = stateManager
                holder.requireState().refresh()
                val config = holder.requireState()
                // Invalidate and request a root update only when the factory differs, so rebinding
                // with the same factory causes no extra work.
                if (config.factory != factory) {
                    config.factory = factory
                    config.invalidate(false)
                    config.root.requestUpdate()
                }
            }
        }
    }
}
