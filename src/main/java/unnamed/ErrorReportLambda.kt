// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import unnamed.CountryWithIdListingModel as ReportSelection
import unnamed.EmptyString as DialogRequest
import unnamed.ExtendedEntry as CoroutineScopeHolder
import unnamed.PlayersCurrencyChange as ValueSetter
import unnamed.PlayersFieldChange as GetStoreValue
import unnamed.PlayersFilterLoad as FilterUpdateLambda
import unnamed.PlayersLoadError as ErrorReportViewModelAction
import unnamed.PlayersSiteChange as FilterUpdateLambda2
import unnamed.PlayersSubIdChange as ErrorReportViewModel3
import unnamed.ReportFilter as FilterConfig
import unnamed.SiteListingModel as FilterParams

/**
 * One class stands in for eight two-argument suspend lambdas, chosen by kind. Each instance takes
 * its argument in create, applies it to the view model's state in invokeSuspend and then calls
 * onInputChanged; the last kind starts a load instead.
 */
internal class ErrorReportLambda(
    val viewModel : ErrorReportViewModel,
    completion : Continuation<*>?,
    val kind : Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the argument given to create; invokeSuspend reads it once and casts it to the type its
     * kind expects.
     */
    var receiver : Any? = null

    override fun create(requestData: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call builds a fresh instance with the same kind, and any kind outside 0 to 6 maps
        // to 7; for example, kind 9 yields an instance of kind 7.
        val lambda = when(kind) {
            0 -> ErrorReportLambda(viewModel, completion, 0)
            1 -> ErrorReportLambda(viewModel, completion, 1)
            2 -> ErrorReportLambda(viewModel, completion, 2)
            3 -> ErrorReportLambda(viewModel, completion, 3)
            4 -> ErrorReportLambda(viewModel, completion, 4)
            5 -> ErrorReportLambda(viewModel, completion, 5)
            6 -> ErrorReportLambda(viewModel, completion, 6)
            else -> ErrorReportLambda(viewModel, completion, 7)
        }
        // The argument goes on the new instance, not on this one, so separate invocations never
        // share a receiver.
        lambda.receiver = requestData
            return lambda as Continuation<kotlin.Unit>
}

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds a fresh instance and runs it straight away with a success result. The body has no
        // suspension points, so the call finishes in this one step.
        return (create(p1, p2 as Continuation<*>) as ErrorReportLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val receiver = this.receiver
        // A failed resume result is rethrown here, before any state is touched.
        result.getOrThrow()
        when(kind) {
            0 -> {
                val coroutineScope = receiver as CoroutineScopeHolder?
                viewModel.updateState(GetStoreValue(coroutineScope, 14))
                // Called only after the state write, so the input handler sees the new value.
                viewModel.onInputChanged()
            }
            1 -> {
                val request = receiver as ReportSelection?
                viewModel.updateState(GetStoreValue(request, 15))
                viewModel.onInputChanged()
            }
            2 -> {
                val replayRequest = receiver as DialogRequest?
                viewModel.updateState(ValueSetter(replayRequest, 1))
                viewModel.onInputChanged()
            }
            3 -> {
                val reportPeriodSource = receiver as ReportPeriodSource?
                val state = viewModel.stateHolder.state
                // Compare-and-set retry loop: it copies the current state with only the form's
                // period replaced. If another writer changed the state in between, compareAndSet
                // fails and the copy is rebuilt from the fresh value, so no concurrent update is
                // lost.
                do {
                    val oldValue = state.value
                    val newValue = oldValue.copy(form = oldValue.form.copy(period = reportPeriodSource))
                } while (!state.compareAndSet(oldValue, newValue))
                viewModel.onInputChanged()
            }
            4 -> {
                val string = receiver as String?
                viewModel.updateState(ErrorReportViewModel3(string, 6))
                viewModel.onInputChanged()
            }
            5 -> {
                val filterParams = receiver as FilterParams?
                viewModel.updateState(FilterUpdateLambda2(filterParams, 1))
                viewModel.onInputChanged()
            }
            6 -> {
                val text = receiver as String?
                val state = viewModel.stateHolder.state
                // Same retry loop as the period case, but it replaces only the form's text.
                do {
                    val oldValue = state.value
                    val newValue = oldValue.copy(form = oldValue.form.copy(text = text))
                } while (!state.compareAndSet(oldValue, newValue))
                viewModel.onInputChanged()
            }
            else -> {
                // A null config does nothing. Otherwise loading is launched on Dispatchers.IO, and
                // the returned job is stored in loadJob, replacing the earlier reference.
                val filterConfig = receiver as FilterConfig?
                if (filterConfig != null) {
                    viewModel.loadJob = viewModel.launchLoading(Dispatchers.IO,
                    ErrorReportViewModelAction(viewModel, 1),
                    FilterUpdateLambda(viewModel, filterConfig, null, 7)
                    )
                }
            }
        }
        // Always returns Unit and never a suspension marker, so the lambda completes in one pass.
        return Unit
    }
}
