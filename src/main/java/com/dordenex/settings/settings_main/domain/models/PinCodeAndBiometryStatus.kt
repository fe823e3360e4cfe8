/*
 * Lists five combined states of PIN code and biometric unlock.
 */
package com.dordenex.settings.settings_main.domain.models

enum class PinCodeAndBiometryStatus {
    ALL_ENABLED,
    ONLY_PIN_CODE_ENABLED,
    PIN_ENABLED_BIOMETRY_NOT_SUPPORTED,
    PIN_DISABLED_BIOMETRY_NOT_SUPPORTED,
    DISABLED
}
