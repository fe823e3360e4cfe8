/*
 * Saves the resumed result, sets the top bit of label while keeping its low bits, and re-enters
 * StarterViewModel.checkForUpdate with owner and itself; stateMachine is not set here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StarterViewModelContinuation(
    val owner: StarterViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var stateMachine: StarterViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return StarterViewModel.checkForUpdate(owner, this)
    }
}
