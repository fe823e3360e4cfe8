/*
 * When resumed, this continuation stores the result, sets the top bit of label and calls
 * owner.resume with itself, so the owner can carry on the suspended work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

 class ResumingContinuation2(val owner: SuspendOwner, completion: ContinuationImpl):ContinuationImpl(completion) {
     var result:Any?=null
     var label:Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result=result.value
        label = label or Integer.MIN_VALUE
        return owner.resume(null,null,this)
    }
}
