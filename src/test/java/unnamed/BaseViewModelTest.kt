/*
 * Tests a small BaseViewModel subclass through its public calls. The constructor's first lambda
 * builds the starting state from the SavedStateHandle, the second maps each state to the UI
 * string, and both dispatchers are Unconfined, so launched work and flow collection run inside the
 * calling thread and every assertion can follow its call with no waiting. One shared scope
 * collects the flows and is cancelled after each test. The three tests cover state and UI state,
 * side effects that are held until handled, and launch errors.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {

    private data class Counter(val count: Int, val saved: String?)

    private class CounterViewModel(handle: SavedStateHandle?) : BaseViewModel<Counter, String, Any>(
        handle,
        { h: SavedStateHandle? -> Counter(0, h?.get<String>("name")) },
        { state: Counter -> "count=${state.count}" },
        AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    /**
     * An Unconfined collector starts inside launchIn and receives each emission inside the call
     * that sends it, so the lists are complete when the call returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun stateStartsFromTheHandleAndTheUiStateFollowsItThroughTheReducer() {
        val vm = CounterViewModel(SavedStateHandle(mapOf("name" to "saved")))
        assertEquals(Counter(0, "saved"), vm.state)
        assertEquals("count=0", vm.uiState.value)

        val seen = mutableListOf<String>()
        vm.uiState.onEach { seen += it }.launchIn(scope)
        vm.updateState { it.copy(count = it.count + 1) }
        vm.updateState { it.copy(count = it.count + 1) }

        assertEquals(Counter(2, "saved"), vm.state)
        // The collector first gets the current value "count=0", then one string per update.
        assertEquals(listOf("count=0", "count=1", "count=2"), seen)
    }

    @Test
    fun sideEffectsArriveOneAtATimeEachAfterTheLastIsHandled() {
        val vm = CounterViewModel(null)
        // Posted before anyone collects: the first takes the slot, the others wait in order.
        vm.postSideEffect("first")
        vm.postSideEffect("second")
        vm.postSideEffect("second")

        val received = mutableListOf<Any>()
        vm.sideEffectFlow().onEach { received += it }.launchIn(scope)
        // Only "first" arrives; the other two stay queued until the one before is marked handled.
        assertEquals(listOf<Any>("first"), received)

        // Each handleSideEffect frees the slot and the next queued effect goes out inside this
        // call.
        vm.handleSideEffect()
        assertEquals(listOf<Any>("first", "second"), received)

        // The same effect posted twice is delivered twice.
        vm.handleSideEffect()
        assertEquals(listOf<Any>("first", "second", "second"), received)

        // With the slot free, a new effect goes out at once.
        vm.handleSideEffect()
        vm.postSideEffect("third")
        assertEquals(listOf<Any>("first", "second", "second", "third"), received)
    }

    @Test
    fun aFailedLaunchGoesToItsErrorHandlerAndLaterLaunchesStillRun() {
        val vm = CounterViewModel(null)
        val errors = mutableListOf<String?>()
        // error() throws IllegalStateException with this message; the test expects it to go to
        // onError rather than stop the launches that follow.
        vm.launch(onError = { errors += it.message }) { error("load failed") }
        vm.launch { vm.updateState { it.copy(count = 5) } }

        assertEquals(listOf<String?>("load failed"), errors)
        // The second launch still ran after the failure, so the count is 5.
        assertEquals(5, vm.state.count)
    }
}
