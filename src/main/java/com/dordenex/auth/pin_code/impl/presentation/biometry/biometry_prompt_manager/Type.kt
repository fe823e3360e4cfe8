/*
 * Two-way result kind in the biometry prompt package: SUCCESS or ERROR.
 */
package com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager

enum class Type {
    SUCCESS,
    ERROR
}
