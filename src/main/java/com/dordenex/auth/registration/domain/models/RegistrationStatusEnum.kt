/*
 * Two-way registration outcome, SUCCESS or ERROR, with no detail attached.
 */
package com.dordenex.auth.registration.domain.models

enum class RegistrationStatusEnum {
    SUCCESS,
    ERROR
}
