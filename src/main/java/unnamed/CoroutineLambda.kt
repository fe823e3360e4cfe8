@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

/*
 * A single suspend lambda class in which caseIndex picks one of four bodies, taking a coroutine
 * scope, a flow, a ScreenScope or a flow collector. invoke checks the type of the first argument
 * and uses create to make a fresh instance bound to the caller's continuation. That instance runs
 * at once, and since no body suspends, its result is returned directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class CoroutineLambda(arity: Int, completion: Continuation<Any?>?, val caseIndex: Int ):SuspendLambda(arity,completion), Function2<Any?,Any?,Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        // Any caseIndex above 2 maps to 3, so the copy keeps the same body; the value argument is
        // not stored.
        return when(caseIndex){
            0-> throw IllegalArgumentException("CoroutineLambda case 0 is compose ui's: CoroutineLambdaLibrary.kt")
            1-> CoroutineLambda(2,next,1)
            2-> CoroutineLambda(2,next,2)
            else-> CoroutineLambda(2,next,3)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(caseIndex){
            // The cast only checks p1's type, and a wrong argument type throws ClassCastException
            // before any body runs.
            0-> throw IllegalArgumentException("CoroutineLambda case 0 is compose ui's: CoroutineLambdaLibrary.kt")
            1-> (create(value = p1 as Flow<*>, completion = p2 as Continuation<*>,) as CoroutineLambda).invokeSuspend(Result.success<Any?>(Unit))
            2-> (create(value = p1 as ScreenScope, completion = p2 as Continuation<*>,) as CoroutineLambda).invokeSuspend(Result.success<Any?>(Unit))
            else-> (create(value = p1 as FlowCollector<*>, completion = p2 as Continuation<*>,) as CoroutineLambda).invokeSuspend(Result.success<Any?>(Unit))
        }

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(caseIndex){
            // Case 0 (compose ui's) stands in CoroutineLambdaLibrary.kt; the other cases just
            // finish with Unit.
            0-> throw IllegalArgumentException("CoroutineLambda case 0 is compose ui's: CoroutineLambdaLibrary.kt")
            1-> Unit
            2-> Unit
            else-> Unit
        }

    }
}
