@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended LoadDashboardDefaults.loadDashboardSelection call.
class LoadDashboardSelectionContinuation(val owner: LoadDashboardDefaults, completion: ContinuationImpl?) :
        ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    /**
     * Stores the resumed result and re-enters loadDashboardSelection with this object, so the
     * suspended call continues where it stopped.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed.
        label = label or Int.MIN_VALUE
        return owner.loadDashboardSelection(this)
    }
}
