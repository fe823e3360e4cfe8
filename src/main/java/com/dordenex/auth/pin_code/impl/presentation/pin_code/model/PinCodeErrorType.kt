/*
 * Tells a wrong PIN apart from two entered PINs that do not match.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code.model

enum class PinCodeErrorType {
    WRONG_PIN_CODE,
    PIN_CODES_NOT_MATCH
}
