/*
 * Argument-free serializable Navigation 3 key; being a data object, it has one instance.
 */
package com.dordenex.profile.api.di.navigation3

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data object CommissionStructureRoute : NavKey
