/*
 * Serializable Navigation 3 key without arguments; one shared instance with stable equality.
 */
package com.dordenex.profile.api.di.navigation3

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data object MobCashRoute : NavKey
