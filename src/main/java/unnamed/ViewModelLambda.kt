/*
 * Implements six suspend handlers for the settings view model in one class, with caseIndex
 * choosing which one runs. create copies the instance with the same case and stores the handler's
 * argument in value; invoke makes that copy and runs its body at once. The cases handle UI events,
 * restart the state and save-result collections after an error, map save outcomes to messages,
 * copy navigation state into the UI state, and log screen views.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import androidx.navigation3.runtime.NavKey
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.MainResetEvent as ResetEvent

class ViewModelLambda(
    val owner: SettingsViewModel,
    completion: Continuation2<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set only by create; holds the argument of the run in progress.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation2<Any?>
        // Any caseIndex outside 0 to 4 produces a case-5 copy.
        return when (caseIndex) {
            0 -> ViewModelLambda(owner, continuation, 0).also { it.value = value }
            1 -> ViewModelLambda(owner, continuation, 1).also { it.value = value }
            2 -> ViewModelLambda(owner, continuation, 2).also { it.value = value }
            3 -> ViewModelLambda(owner, continuation, 3).also { it.value = value }
            4 -> ViewModelLambda(owner, continuation, 4).also { it.value = value }
            else -> ViewModelLambda(owner, continuation, 5).also { it.value = value }
        }
    }

    /**
     * Each case casts p1 to the type its body reads; no body suspends, so invokeSuspend returns
     * its value directly and the passed result is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p1 as UiEvent, p2 as Continuation2<*>) as ViewModelLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(p1 as Throwable, p2 as Continuation2<*>) as ViewModelLambda).invokeSuspend(Result.success(Unit))
        2 -> (create(p1 as SaveOutcome, p2 as Continuation2<*>) as ViewModelLambda).invokeSuspend(Result.success(Unit))
        3 -> (create(p1 as Throwable, p2 as Continuation2<*>) as ViewModelLambda).invokeSuspend(Result.success(Unit))
        4 -> (create(p1 as NavigationState, p2 as Continuation2<*>) as ViewModelLambda).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as NavKey?, p2 as Continuation2<*>) as ViewModelLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val event = value as UiEvent
                // A reset event is handled in place; a HeaderKeys event launches a delayed update
                // on the main dispatcher in the view model scope; any other event returns null.
                if (event is ResetEvent) {
                    owner.onReset()
                } else {
                    if (event !is HeaderKeys) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    CoroutineLaunchers.launch(
                        RuntimeUtils.viewModelScope(owner),
                        MainDispatcher.main,
                        null,
                        null,
                        DelayedUpdateLambda(owner, null, 0),
                        6
                    )
                }
                return Unit
            }
            // After an error in the state collection, the trace is printed and collection starts
            // again, with a fresh case-1 copy in the same role so later errors restart it too.
            1 -> {
                (value as Throwable).printStackTrace()
                CoroutineLaunchers.launchCatching(
                    owner.stateSource.getState().onEach(BooleanActionLambda(owner, null, 4)),
                    RuntimeUtils.viewModelScope(owner),
                    ViewModelLambda(owner, null, 1)
                )
                return Unit
            }
            2 -> {
                val outcome = value as SaveOutcome
                val message: Any

                // Only the two known outcomes map to a message; any other outcome returns null
                // without emitting anything.
                if (outcome == SaveSuccess) {
                    message = SuccessMessage
                } else if (outcome == SaveFailure) {
                    message = FailureMessage
                } else {
                    WhenErrors.noBranchMatched()
                    return null
                }
                owner.emitMessage(message)
                return Unit
            }
            // Same restart as case 1, but for the save results flow, with case 2 handling each
            // outcome.
            3 -> {
                (value as Throwable).printStackTrace()
                CoroutineLaunchers.launchCatching(
                    owner.saveService.results.flow.onEach(ViewModelLambda(owner, null, 2)),
                    RuntimeUtils.viewModelScope(owner),
                    ViewModelLambda(owner, null, 3)
                )
                return Unit
            }
            4 -> {
                val navigationState = value as NavigationState
                // The current screen state is copied with the new navigation state inside an
                // atomic update.
                owner.uiState.state.update {
                    ScreenState.copyWith(it as ScreenState, false, navigationState, false, 11)
                }
                return Unit
            }
            else -> {
                val screen = value as NavKey?
                if (screen != null) {
                    val analytics = owner.analytics
                    // simpleName and qualifiedName can be null, for example for anonymous classes,
                    // and then the key's toString is sent instead.
                    val map = buildMap {
                        put("screen_name", screen::class.simpleName ?: screen.toString())
                        put("screen_class", screen::class.qualifiedName ?: screen.toString())
                    }
                    analytics.tracker.logEvent("screen_view", map)
                }
                // The log line runs even when the screen is null, printing null.
                Log.i("MainActivityViewModel", "Current screen: $screen")
                return Unit
            }
        }
    }
}
