/*
 * Eight action codes; PinCodeRoute carries one as its only navigation argument.
 */
package com.dordenex.auth.pin_code.api.models

enum class PinCodeEvent {
    ACTIVATE_PIN_CODE,
    DISABLE_PIN_CODE,
    CHANGE_PIN_CODE,
    ENTER_PIN_CODE,
    QUICK_PASS,
    ENABLE_BIOMETRY,
    DISABLE_BIOMETRY,
    ACTIVATE_NEW_PIN_CODE
}
