package unnamed;

/**
 * The first commit's registration password form state under another name: the built
 * RegistrationViewState, whose fields are the first commit's input state. DefinitionLambda's cases
 * 17 to 19 copy it with mask 2031, which replaces only the input state (bit 4);
 * RegistrationActionLambda's reducers also with 1535 (the errors, value6, bit 9) and 1519 (both).
 * The first commit's other properties (four flags, an int and an object) have no counterpart in
 * the built state (a guess: they are not applied).
 */
final class PasswordFormState {
    private PasswordFormState() {
    }

    @SuppressWarnings("unchecked")
    static RegistrationViewState copy(RegistrationViewState state, boolean flag0, boolean flag1, boolean flag2, boolean flag3, RegistrationUserInputState inputState, int value5, Object value6, Object value7, int mask) {
        RegistrationUserInputState fields = (mask & 16) != 0 ? state.getFields() : inputState;
        java.util.Map errors = (mask & 512) != 0 ? state.getErrors() : (java.util.Map) value6;
        return state.copy(state.isLoading(), state.isSuccess(), fields, state.getStepIndex(), errors, state.getOptions());
    }
}
