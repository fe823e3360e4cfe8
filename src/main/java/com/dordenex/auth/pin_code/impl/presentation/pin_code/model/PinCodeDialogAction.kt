/*
 * Names three dialog kinds for the PIN code screen, visible only within this module.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code.model

internal enum class PinCodeDialogAction {
    BIOMETRY_ACTION_DIALOG,
    RESET_QUICK_PASS_ACTION_DIALOG,
    PIN_CODE_ACTION_DIALOG
}
