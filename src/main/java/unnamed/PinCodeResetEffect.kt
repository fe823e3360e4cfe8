/*
 * Runs one PIN code side effect on the view model, chosen by mode. Modes 0 and 1 check the current
 * PIN value as a quick password. Modes 2 and 4 wait one second or half a second and then dispatch
 * an action. Mode 3 resets the state sink and sends a reset event. Any other mode waits one second
 * and then clears the PIN value, its hidden form and its error state.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.MainResetEvent as ResetEvent
import unnamed.PinCodeSavedValues as SavedValues
import unnamed.pinCodeStateSink as stateSink
import unnamed.pinCodeAnalytics as analytics

internal class PinCodeResetEffect(
    private val owner: PinCodeViewModel,
    private val mode: Int
) {

    suspend fun run() {
        when (mode) {
            0, 1 -> {
                val txt = owner.currentState().pinCodeValue
                owner.checkQuickPassword(txt)
            }

            2 -> {
                delay(1000L)
                owner.dispatch(DefinitionDispatcher(29))
            }

            3 -> {
                owner.stateSink.reset()
                owner.analytics.events.send(ResetEvent)
            }

            4 -> {
                delay(500L)
                owner.dispatch(DefinitionLambda(0, 0))
            }

            else -> {
                delay(1000L)
                // update can run this lambda more than once if another writer changes the state at
                // the same time, so the saved-state write may repeat.
                owner.pinCodeStateHolder.flow.update {
                    // Saved state is blanked under the PIN_CODE_VALUE key too, so a restored
                    // screen does not bring back the old PIN.
                    SavedValues.put(owner.savedState, "", "PIN_CODE_VALUE")
                    it.copy(
                        pinCodeValue = "",
                        pinCodeHidden = "",
                        errorType = null,
                        pinCodeError = false
                    )
                }
            }
        }
    }
}
