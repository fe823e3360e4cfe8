/*
 * Three PIN entry phases: first entry, retried first entry and repeat entry.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code.model

enum class PinCodeEntryPhase {
    FIRST,
    RETRY_FIRST,
    REPEAT
}
