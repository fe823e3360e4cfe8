/*
 * Resumes a suspended AuthenticatorViewModel.retry. Each resumption stores the incoming result,
 * sets the top bit of stateBits and passes this same continuation back into retry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation(
    val owner: AuthenticatorViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as a resumption of a suspended retry
        stateBits = stateBits or Integer.MIN_VALUE
        return AuthenticatorViewModel.retry(owner, null, this)
    }
}
