/*
 * Wraps a host's scheduleFrameEndCallback as a function adapter, so wrappers compare and hash by
 * the bound method reference they expose.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class ScheduleFrameCallbackAdapter(private val callback: ComposeRuntimeHost) : FrameCallbackProvider, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return callback::scheduleFrameEndCallback
    }

    /**
     * Any FrameCallbackProvider that is also a FunctionAdapter is equal when its delegate matches
     * this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FrameCallbackProvider && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
