/*
 * Runs one receiver action per switchIndex; any index other than 0 and 1 sets stateFlow to 0.0.
 */
package unnamed

import unnamed.BottomSheetController as SettingsUpdateViewModel

suspend fun SettingsUpdateViewModel.actionSuspendLambda3(switchIndex: Int) {
    when (switchIndex) {
        0 -> density.invoke()
        1 -> SettingsUpdateViewModel.animateToOffset(this, 0.0f)
        else -> stateFlow.updateValue(0.0f)
    }
}
