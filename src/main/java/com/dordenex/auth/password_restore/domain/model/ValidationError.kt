/*
 * Four validation failure codes, two each for the email and login inputs.
 */
package com.dordenex.auth.password_restore.domain.model

enum class ValidationError {
    EMAIL_EMPTY,
    EMAIL_INVALID,
    LOGIN_EMPTY,
    LOGIN_INVALID
}
