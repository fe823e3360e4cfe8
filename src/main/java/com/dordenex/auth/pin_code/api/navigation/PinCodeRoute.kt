/*
 * Serializable navigation key holding one PinCodeEvent, so data-class equality makes routes with
 * the same event equal.
 */
package com.dordenex.auth.pin_code.api.navigation

import com.dordenex.auth.pin_code.api.models.PinCodeEvent

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data class PinCodeRoute(val pinCodeEvent: PinCodeEvent) : NavKey {
    companion object
}
