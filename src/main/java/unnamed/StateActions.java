/*
 * Runs one of four actions on invoke, selected by kind, each combining a State with a Function1.
 * Kind 0 builds a TransformedState; kinds 1 and up read SecuritySettingsState and dispatch pin
 * code or biometric actions to the callback.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActions implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final State state;

    /**
     * Both constructors store the same fields; only the parameter order differs.
     */
    public StateActions(State observableState, Function1 function1, int i) {
        this.kind = i;
        this.state = observableState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        State state = this.state;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                TransformedState.Companion.getClass();

                state.getClass();
                // The new state starts from the current value and the callback, and keeps a link
                // back to the source state.
                TransformedState transformedState = new TransformedState(state.getValue(), callback);
                transformedState.stateHolder = state;
                return transformedState;
            case 1:
                // Sends the negated flag: if pin code is currently enabled, the action carries
                // false.
                boolean z = !((SecuritySettingsState) state.getValue()).pinCodeEnabled;
                callback.invoke(new PinCodeToggleAction(z));
                return Unit.INSTANCE;
            case 2:
                // A change request is sent only while pin code is enabled; otherwise nothing is
                // dispatched.
                if (((SecuritySettingsState) state.getValue()).pinCodeEnabled) {
                    callback.invoke(PinCodeChangeAction.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 2 toggles biometric use the same way.
                boolean z2 = !((SecuritySettingsState) state.getValue()).biometricEnabled;
                callback.invoke(new BiometricToggleAction(z2));
                return Unit.INSTANCE;
        }
    }

    public StateActions(Function1 function1, State observableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = observableState;
    }
}
