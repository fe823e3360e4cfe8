/*
 * Four profile button kinds, one per constant, with no attached data.
 */
package com.dordenex.profile.impl.presentation.profile.models

internal enum class ProfileButtonType {
    CHANGE_PASSWORD,
    COMMISSION_STRUCTURE,
    MOBCASH,
    LOGOUT
}
