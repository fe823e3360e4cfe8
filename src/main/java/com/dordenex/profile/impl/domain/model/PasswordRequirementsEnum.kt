/*
 * Four password requirement kinds, one per constant, with no attached data.
 */
package com.dordenex.profile.impl.domain.model

internal enum class PasswordRequirementsEnum {
    LENGTH,
    LETTERS,
    INFLUENCE,
    REPEAT
}
