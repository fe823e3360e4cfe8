/*
 * Advances a four-step countdown spread over a two-second window that starts at startTime, then
 * posts CountdownFinished to the owner. It raises countDownValue in the owner's state flow once
 * per step, so steps already taken shorten the rest of the run.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CountdownTicker(
    private val startTime: Long,
    private val owner: StarterViewModel,
) {

    suspend fun run() {
        val setter = owner.stateHolder.state
        val elapsed = System.currentTimeMillis() - startTime
        // Once the window has passed, the value jumps straight to 4 and no steps are played.
        if (elapsed >= 2000L) {
            setCountdownDone(setter); notifyDone(); return
        }

        val remaining = 2000L - elapsed
        val remainingSteps = 4 - owner.state.countDownValue
        // Guards the division below against a zero or negative step count.
        if (remainingSteps <= 0) {
            setCountdownDone(setter); notifyDone(); return
        }

        // Integer division, for example: elapsed 500 ms and countDownValue 1 give remaining 1500
        // and 3 steps, so each step waits 500 ms.
        val stepDelay = remaining / remainingSteps
        repeat(remainingSteps) {
            setter.update { it.copy(countDownValue = it.countDownValue + 1) }
            delay(stepDelay)
        }
        notifyDone()
    }

    private fun setCountdownDone(setter: MutableStateFlow<CountdownState>) {
        setter.update { it.copy(countDownValue = 4) }
    }

    private fun notifyDone() = owner.postSideEffect(CountdownFinished)
}
