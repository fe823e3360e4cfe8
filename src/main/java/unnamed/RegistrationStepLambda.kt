package unnamed

class RegistrationStepLambda(
    val preferences: ParameterStore,
    val holder: RegistrationViewModel,
    val variant: Int
) : suspend (Any?) -> Unit {

    /**
     * The variant picks the action. 0 restores the saved step. Any other value saves the argument
     * as the step.
     */
    override suspend fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                // restores the saved step; the argument is the launching scope
                val step: Int? = preferences.read("CURRENT_REGISTRATION_STEP") as Int?
                if (step != null) {
                    val stepValue: Int = step.toInt()
                    val stepState = holder.stepRepository.source.stepState
                    stepState.currentStep = stepValue
                    stepState.stepFlow.emit(stepValue)
                }
            }
            else -> {
                val step: Int = (argument as Number).toInt()
                // The step is persisted before the UI state is updated.
                preferences.write(step, "CURRENT_REGISTRATION_STEP")
                val stateFlow = holder.stateContainer.state
                // Retries until compareAndSet succeeds, so a concurrent state update is not
                // overwritten.
                do {
                    val value = stateFlow.value
                    val updated = RegistrationUiState.copyWith(
                        value as RegistrationUiState,
                        false,
                        false,
                        false,
                        false,
                        null,
                        step,
                        null,
                        null,
                        1791
                    )
                } while (!stateFlow.compareAndSet(value, updated))
            }
        }
    }
}
