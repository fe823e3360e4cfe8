/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * three enums: the pin code event, the entry phase and the error type. Each table is sized to its
 * enum's constant count and filled once during class initialization.
 */
package unnamed;

import com.dordenex.auth.pin_code.api.models.PinCodeEvent;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType;

public abstract class PinCodeSwitchMap {
    public static final int[] $SwitchMap$com$dordenex$auth$pin_code$api$models$PinCodeEvent;
    public static final int[] $SwitchMap$com$dordenex$auth$pin_code$impl$presentation$pin_code$model$PinCodeEntryPhase;
    public static final int[] $SwitchMap$com$dordenex$auth$pin_code$impl$presentation$pin_code$model$PinCodeErrorType;

    static {
        // Listed ordinals get 1-based case numbers in the order shown; any constant not listed
        // keeps 0, which matches no numbered case. Example: DISABLE_PIN_CODE maps to 4.
        int[] eventMap = new int[PinCodeEvent.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum at runtime
        // raises a NoSuchFieldError that is swallowed and the rest of the table is still filled.
        try {
            eventMap[PinCodeEvent.CHANGE_PIN_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[PinCodeEvent.ACTIVATE_NEW_PIN_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[PinCodeEvent.ACTIVATE_PIN_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[PinCodeEvent.DISABLE_PIN_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dordenex$auth$pin_code$api$models$PinCodeEvent = eventMap;
        // Example: REPEAT maps to 3, so a switch on an entry phase jumps to its third numbered
        // case.
        int[] phaseMap = new int[PinCodeEntryPhase.values().length];
        try {
            phaseMap[PinCodeEntryPhase.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[PinCodeEntryPhase.RETRY_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[PinCodeEntryPhase.REPEAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dordenex$auth$pin_code$impl$presentation$pin_code$model$PinCodeEntryPhase = phaseMap;
        // Only two error types are mapped; every other constant stays 0.
        int[] errorMap = new int[PinCodeErrorType.values().length];
        try {
            errorMap[PinCodeErrorType.WRONG_PIN_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorMap[PinCodeErrorType.PIN_CODES_NOT_MATCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dordenex$auth$pin_code$impl$presentation$pin_code$model$PinCodeErrorType = errorMap;
    }
}
