/*
 * Collects values for a text toolbar owner, with kind choosing how each value is handled. Kind 0
 * treats every value as a toolbar event that hides the toolbar and marks the owner inactive. Any
 * other kind treats the value as optional bounds, activating the controller when they are present.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    val owner: OwnerHolder,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ToolbarEvent
                this.owner.setActive(false)
                this.owner.setToolbarState(TextToolbarState.None)
            }
            else -> {
                if ((value as BoundsRect?) != null) {
                    this.owner.controller.activate()
                } else {
                    // With null bounds, any running session job is cancelled and its reference
                    // cleared, and nothing happens when there is no session or job.
                    val session = this.owner.controller.session
                    if (session != null) {
                        val job = session.job
                        if (job != null) {
                            job.cancel()
                            session.job = null
                        }
                    }
                }
            }
        }
    }
}
