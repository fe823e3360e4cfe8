/*
 * A suspend lambda that, run on a CoroutineScope, starts two child coroutines in that scope and
 * then finishes at once. invoke goes through create, so each call gets a fresh instance holding
 * the captured source, target and handler plus the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LaunchCoroutinesLambda(
    val source: ReportSink,
    val target: ResultSource2,
    val handler: CountryPickerParams,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    lateinit var scope: CoroutineScope

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = LaunchCoroutinesLambda(this.source, this.target, this.handler, completion as Continuation<Any?>)
        lambda.scope = value as CoroutineScope
        return lambda
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LaunchCoroutinesLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val start = CoroutineStart.UNDISPATCHED
        val report = this.source
        // UNDISPATCHED runs each child in the current thread until its first suspension, so
        // ReportSourceLambda starts before SharedSuspendLambda; Unit is returned without waiting
        // for either.
        this.scope.launch(start = start, block = ReportSourceLambda(report, this.target, null, 0) as suspend CoroutineScope.() -> Unit)
        this.scope.launch(start = start, block = SharedSuspendLambda(report, this.handler, null, 21) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
