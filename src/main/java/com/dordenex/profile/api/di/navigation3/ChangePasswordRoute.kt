/*
 * Single-instance serializable Navigation 3 key with no arguments, equal wherever used.
 */
package com.dordenex.profile.api.di.navigation3

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data object ChangePasswordRoute : NavKey
