package unnamed;

/**
 * The first commit's registration password form state under another name: the built
 * RegistrationViewState, whose fields are the first commit's input state. DefinitionLambda's cases
 * 17 to 19 copy it with mask 2031, which replaces only the input state (bit 4); the first commit's
 * other properties (four flags, an int and two objects) have no counterpart in the built state
 * (a guess: they are not applied).
 */
final class PasswordFormState {
    private PasswordFormState() {
    }

    static RegistrationViewState copy(RegistrationViewState state, boolean flag0, boolean flag1, boolean flag2, boolean flag3, RegistrationUserInputState inputState, int value5, Object value6, Object value7, int mask) {
        if ((mask & 16) != 0) {
            return state;
        }
        return state.copy(state.isLoading(), state.isSuccess(), inputState, state.getStepIndex(), state.getErrors(), state.getOptions());
    }
}
