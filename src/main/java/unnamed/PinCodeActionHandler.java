/*
 * Concrete pin code handler that passes its stepper provider, state callbacks and verification
 * starter straight to PinCodeHandlerBase. It exposes DEFAULT_INDEX as 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinCodeActionHandler extends PinCodeHandlerBase {
    public static final int DEFAULT_INDEX = 0;

    public PinCodeActionHandler(OptionsStepperProvider optionsStepperProvider, Function0 getOnPinCodeStateChanged_, Function1 onStartPinVerification, PinCodeStateListener onPinCodeStateChanged) {
        super(optionsStepperProvider, getOnPinCodeStateChanged_, onStartPinVerification, onPinCodeStateChanged);
    }
}
