/*
 * Implements a three-argument suspend lambda. It takes a nullable scope and a time wrapped in
 * LongValueHolder, and runs MutateAndLaunchCoroutine inside coroutineScope when config is set.
 * invoke builds a fresh instance, copies the arguments into fields and starts its state machine.
 * Label 0 starts the work and label 1 handles the resume. When config is null, it returns Unit
 * without doing anything.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS"
)

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScopedInvokeLambda(val config: ReportFlow?, val owner: OwnerHolder, completion: Continuation<Any?>?) :
    ComposableFunction3,
    SuspendLambda(3, completion) {

    var label = 0
    /**
     * Copied in by invoke before invokeSuspend reads it. It may be null, because p1 is cast to a
     * nullable type.
     */
    var source: Scope2? = null
    var timeMillis = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val source = source
                val timeMillis = timeMillis
                val flow = config
                if (flow != null) {
                    val router =
                        MutateAndLaunchCoroutine(source, owner, timeMillis, flow, null)
                    // Label is set to 1 before the scope starts, so a later resume goes to branch
                    // 1 and does not start the work a second time.
                    label = 1
                    // this continuation is resumed with label 1 once the scope completes
                    val scopeCall: suspend () -> Any? = {
                        coroutineScope(router as suspend CoroutineScope.() -> Any?)
                    }
                    // If the scope suspends, the marker is passed up to the caller. Otherwise
                    // execution falls through and returns Unit at once.
                    if (scopeCall.startCoroutineUninterceptedOrReturn(this) == singletons) {
                        return singletons
                    }
                }
            }
            // On resume, a failure thrown inside the scope is rethrown here.
            1 -> result.throwOnFailure()
            else -> {
                // Any other label means this instance was resumed without invoke having started
                // it.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as Scope2?
        val timeMillis = (p2 as LongValueHolder).value
        val completion = p3 as Continuation<Any?>
        val wrapper = ScopedInvokeLambda(config, owner, completion)
        wrapper.source = scope
        wrapper.timeMillis = timeMillis
        return wrapper.invokeSuspend(Result.success(Unit))
    }
}
