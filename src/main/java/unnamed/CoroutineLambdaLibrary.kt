@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The library suspend lambda R8 gathered with the app's as CoroutineLambda, moved out of it as it
 * stood: case 0 is compose ui's AndroidUiDispatcher$Companion$Main$2$dispatcher$1 (checked with
 * javap; see its line in excluded-sources.txt). The library constructs it.
 */
 class CoroutineLambdaLibrary(arity: Int, completion: Continuation<Any?>?, val caseIndex: Int ):SuspendLambda(arity,completion), Function2<Any?,Any?,Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when(caseIndex){
            0-> CoroutineLambdaLibrary(2,next,0)
            else-> throw IllegalArgumentException("CoroutineLambdaLibrary case $caseIndex")
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(caseIndex){
            0-> (create(value = p1 as CoroutineScope, completion = p2 as Continuation<*>,) as CoroutineLambdaLibrary).invokeSuspend(Result.success<Any?>(Unit))
            else-> throw IllegalArgumentException("CoroutineLambdaLibrary case $caseIndex")
        }

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(caseIndex){
            // Returns the Choreographer of the calling thread, which must have a Looper; the other
            // cases just finish with Unit.
            0-> Choreographer.getInstance()
            else-> throw IllegalArgumentException("CoroutineLambdaLibrary case $caseIndex")
        }

    }
}
