/*
 * Implements a two-argument suspend lambda whose work is picked by type, 0 through 6, on behalf of
 * a MarketingSettingsViewModel. invoke calls create to build a fresh copy carrying the first
 * argument as receiver, then runs that copy's invokeSuspend at once with a success result. Most
 * types launch a new coroutine in the owner's view-model scope, pairing a numbered ReportCallback
 * with a task lambda built from the receiver. Type 5 instead saves the chosen entry's id to
 * preferences and swaps it into the store's state directly. No branch suspends, so every call
 * returns Unit.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS"
)

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.EmptyString as DialogRequest
import unnamed.ListingChoice as CoroutineScopeHolder
import unnamed.ListingChoice as FilterParams
import unnamed.ListingChoice as RangeFilterAction
import unnamed.ListingChoice as ScreenModel
import unnamed.MarketingReportFilters as SettingsContent
import unnamed.ReportsSettingsState as ViewState
import unnamed.marketingCompanySave as FlowCollector2
import unnamed.marketingSettingsRequestError as ReportCallback

/**
 * Owner and type are fixed per instance, and create hands both on to each copy it builds, so a
 * copy always runs the same branch as its source.
 */
class FlowActionLambda(val owner: MarketingSettingsViewModel, completion: Continuation<Any?>?, val type: Int) : Function2<Any?,Any?,Any?>,
    SuspendLambda(2, completion){
    /**
     * Set only by create. invokeSuspend casts it to the type its branch expects, so a value of
     * another type fails there with ClassCastException.
     */
    var receiver: Any? = null

    /**
     * Each copy gets the caller's completion and the given value. Any type outside 0–5 becomes 6,
     * which invokeSuspend also handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (type) {
            0 -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 0)
                function.receiver = value
                return function as Continuation<Unit>
            }
            1 -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 1)
                function.receiver = value
                return function as Continuation<Unit>
            }
            2 -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 2)
                function.receiver = value
                return function as Continuation<Unit>
            }
            3 -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 3)
                function.receiver = value
                return function as Continuation<Unit>
            }
            4 -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 4)
                function.receiver = value
                return function as Continuation<Unit>
            }
            5 -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 5)
                function.receiver = value
                return function as Continuation<Unit>
            }
            else -> {
                val function = FlowActionLambda(owner, completion as Continuation<Any?>, 6)
                function.receiver = value
                return function as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        // A failed result is rethrown here, before any branch runs.
        o.throwOnFailure()
        when (type) {
            0 -> {
                val safeArea = receiver as CoroutineScopeHolder
                // Types 0 and 1 share this pattern and differ only in the ReportCallback code (3
                // or 4) and the last FlowCollector2 argument (0 or 1).
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), ReportCallback(owner, 3), null, null,
                    FlowCollector2(safeArea, owner, null, 0), 6)
                return Unit
            }
            1 -> {
                val safeArea = receiver as CoroutineScopeHolder
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), ReportCallback(owner, 4), null, null,
                    FlowCollector2(safeArea, owner, null, 1), 6)
                return Unit
            }
            2 -> {
                val e = receiver as DialogRequest
                val unusedId = MarketingSettingsViewModel.ACTION_ID
                // Type 2 launches CoroutineTaskLambda with the dialog request and mode 3, using
                // ReportCallback code 0.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), ReportCallback(owner, 0), null, null,
                    CoroutineTaskLambda(owner, e, null, 3), 6)
                return Unit
            }
            3 -> {
                val value = receiver as RangeFilterAction
                // Type 3 and the else branch both launch DefaultLanguageLambda with the receiver,
                // but use different modes (0 or 1) and callback codes (5 or 7).
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), ReportCallback(owner, 5), null, null,
                    DefaultLanguageLambda(owner, value, null, 0), 6)
                return Unit
            }
            4 -> {
                val action = receiver as FilterParams
                // Type 4 launches MultiStepSuspendLambda with mode 15 and ReportCallback code 6.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), ReportCallback(owner, 6), null, null,
                    MultiStepSuspendLambda(action, owner, null, 15), 6)
                return Unit
            }
            5 -> {
                val intent = receiver as ScreenModel
                val currencyId = intent.title
                val key = intent.id
                // NameEntry takes the id first and the title second. For example, an entry with id
                // 12 and title "Books" gives NameEntry(12, "Books").
                val currency = NameEntry(key, currencyId)
                val storage = owner.settings.dataSource.storage
                // The id is written to preferences before the in-memory state is touched.
                storage.preferences.putLong("SP_DEFAULT_SITE_CATEGORY", key)
                val store = owner.store
                val stateFlow = store.state as MutableStateFlow<Any?>
                var value: Any?
                var current: ViewState
                // Read-copy-compare loop: it reads the current state and builds a copy whose
                // content holds the new currency. If another writer changed the state between the
                // read and compareAndSet, the loop retries on the fresh value, so that writer's
                // update is not overwritten.
                do {
                    value = stateFlow.value
                    current = value as ViewState
                } while (!stateFlow.compareAndSet(
                        value,
                        ViewState.copyWith(
                            current,
                            SettingsContent.copyWith(current.content, null, null, null, currency, null, null, null, 119),
                            false,
                            2
                        )
                    )
                )
                return Unit
            }
            else -> {
                val value = receiver as RangeFilterAction
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), ReportCallback(owner, 7), null, null,
                    DefaultLanguageLambda(owner, value, null, 1), 6)
                return Unit
            }
        }
    }

    /**
     * Coroutine entry point. Each branch casts p1 to the type its invokeSuspend branch expects, so
     * a mismatched argument fails before any work starts. It then runs a fresh copy directly
     * rather than this instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> (create(p1 as CoroutineScopeHolder, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
            1 -> (create(p1 as CoroutineScopeHolder, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
            2 -> (create(p1 as DialogRequest, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
            3 -> (create(p1 as RangeFilterAction, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
            4 -> (create(p1 as FilterParams, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
            5 -> (create(p1 as ScreenModel, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
            else -> (create(p1 as RangeFilterAction, p2 as Continuation<*>) as FlowActionLambda).invokeSuspend(
                Result.success(Unit)
            )
        }
    }
}
