/*
 * Ways a biometric prompt can end, plus UNKNOWN as a catch-all.
 */
package com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager

enum class BiometryReason {
    NEGATIVE_BUTTON,
    AUTHENTICATION_SUCCESS,
    CANCELED,
    AUTHENTICATION_FAIL,
    UNKNOWN
}
