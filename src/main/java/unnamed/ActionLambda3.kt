/*
 * Runs one of three suspend actions of PaymentHistoryViewModel, picked by index. Index 0 puts a
 * new date range built from the argument's start and end into the state's filter and reloads.
 * Index 1 puts a new period into the filter and reloads. Index 2 starts a new load on
 * Dispatchers.IO for a non-null config. The actions share the owner's state flow and its loadJob
 * field. create and invoke copy the lambda so each call runs on its own instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import unnamed.EmptyString as DialogRequest
import unnamed.EmptyString as DateRange
import unnamed.FilterOption as PeriodState
import unnamed.ReportFilter as FilterConfig

// Body of three suspend lambdas of PaymentHistoryViewModel; index selects the one that runs.
class PaymentHistoryActionLambda(val owner: PaymentHistoryViewModel, completion: Continuation<Any?>?,
        val index: Int) :
        SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds the value passed to create; invokeSuspend casts it to the type its index expects.
     */
    var argument: Any? = null

    /**
     * Each branch makes a new instance with the same owner and index, so concurrent calls never
     * share the argument field.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val owner = this.owner
        when (index)
    {
        0 -> {
            val lambda = PaymentHistoryActionLambda(owner, completion as Continuation<Any?>, 0)
            lambda.argument = value
            return lambda
        }

        1 -> {
            val lambda = PaymentHistoryActionLambda(owner, completion as Continuation<Any?>, 1)
            lambda.argument = value
            return lambda
        }

        else -> {
            val lambda = PaymentHistoryActionLambda(owner, completion as Continuation<Any?>, 2)
            lambda.argument = value
            return lambda
        }
    }
    }

    /**
     * A value of the wrong type throws ClassCastException. Nothing here suspends, so the fresh
     * copy's body runs to the end and returns Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (index)
    {
        0 -> return (create(value as DialogRequest, completion as Continuation<*>) as
                PaymentHistoryActionLambda).invokeSuspend(Result.success(Unit))
        1 -> return (create(value as PeriodState, completion as
                Continuation<*>) as PaymentHistoryActionLambda).invokeSuspend(
                Result.success(Unit))
        else -> return (create(value as FilterConfig?, completion
                as Continuation<*>) as PaymentHistoryActionLambda).invokeSuspend(Result.success(Unit))
    }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.owner
        val argument = this.argument
        when (index)
    {
        0 -> {
            val request = argument as DialogRequest
            // Rethrows a failure handed in on resume, before any state is touched.
            result.getOrThrow()
            // update may run its block more than once under contention, and reload runs only after
            // the new filter is stored.
            owner.stateHolder.state.update { current ->
                val state = current as PaymentHistoryState
                state.copy(filter = state.filter.copy(dateRange = DateRange(request.start, request.end)))
            }
            owner.reload()
            return Unit
        }

        1 -> {
            val period = argument as PeriodState
            result.getOrThrow()
            owner.stateHolder.state.update { current ->
                val state = current as PaymentHistoryState
                state.copy(filter = state.filter.copy(period = period))
            }
            owner.reload()
            return Unit
        }

        else -> {
            val config = argument as FilterConfig?
            result.getOrThrow()
            // A null config does nothing and leaves any running load alone.
            if (config != null) {
                // Cancels the active load before its handle is overwritten; otherwise it would
                // keep running with no reference left to stop it.
                if (owner.loadJob?.isActive == true) {
                    owner.loadJob?.cancel()
                }
                owner.loadJob = owner.launchJob(Dispatchers.IO, PaymentHistoryLambda(owner, 2),
                        SharedSuspendLambda(owner, config, null, 6))
            }
            return Unit
        }}
    }
}
