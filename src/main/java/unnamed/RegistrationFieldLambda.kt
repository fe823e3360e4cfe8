/*
 * A single callback class that serves two field events, chosen by kind. Kind 0 forwards typed text
 * as an input event, and any other kind handles keyboard actions.
 */
package unnamed

internal class RegistrationFieldLambda(
    private val sendEvent: (RegistrationFieldManagerUiEvent2) -> Unit,
    private val registrationFieldsState: SimpleTextFieldUiState,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // value must be a String for kind 0 and a KeyboardActionEvent otherwise, or the cast
        // throws.
        when (kind) {
            // Text typed into the field
            0 -> sendEvent(
                FieldInputEvent(
                    type = registrationFieldsState.fieldType,
                    text = value as String
                )
            )
            // Keyboard action on the field
            else -> {
                val action = value as KeyboardActionEvent
                // Only the Done action sends an event; any other action is ignored.
                if (action == DoneKeyboardAction) {
                    sendEvent(FieldDoneEvent(registrationFieldsState.fieldType))
                }
            }
        }
    }
}
