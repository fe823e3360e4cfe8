/*
 * Five states, one per constant, for a password change result.
 */
package com.dordenex.profile.impl.domain.model

internal enum class ChangePasswordState {
    CORRECT,
    ERROR,
    MISS_REQUIREMENTS,
    MISMATCH,
    REQUIRED_FIELD
}
