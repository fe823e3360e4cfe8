/*
 * Runs setAnyValue inside a scroll block and returns the value it produced.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

suspend fun ScrollController.mutateFloat(newValue: Float): Float {
    var resultValue = 0f

    scroll(MutatePriority.Default) {
        resultValue = setAnyValue(newValue)
    }
    return resultValue
}
