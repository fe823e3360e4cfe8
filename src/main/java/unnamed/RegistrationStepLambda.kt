/*
 * A suspending registration-step handler whose behavior depends on variant. Variant 0 restores a
 * saved step into the view model's step counter and emits it. Any other variant saves the step
 * argument under the same key and writes it into the UI state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class RegistrationStepLambda(
    val preferences: SavedStateHandle,
    val holder: RegistrationViewModel,
    val variant: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                // restores the saved step; the argument is the launching scope
                val step: Int? = preferences.get<Int>("CURRENT_REGISTRATION_STEP")
                // A missing key leaves the counter and its events untouched.
                if (step != null) {
                    val stepValue: Int = step.toInt()
                    val stepState = holder.stepCounter
                    stepState.count = stepValue
                    stepState.events.emit(stepValue)
                }
            }
            else -> {
                val step: Int = (argument as Number).toInt()
                preferences["CURRENT_REGISTRATION_STEP"] = step
                val stateFlow = holder.stateHolder.state
                // This is a compare-and-set retry: if another writer replaced the state between
                // the read and the write, the copy is rebuilt from the new value, so that writer's
                // changes are kept.
                do {
                    val value = stateFlow.value
                    val updated = value.copy(stepIndex = step)
                } while (!stateFlow.compareAndSet(value, updated))
            }
        }
    }
}
