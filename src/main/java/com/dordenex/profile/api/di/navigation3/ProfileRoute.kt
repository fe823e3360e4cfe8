/*
 * Single serializable Navigation 3 key object carrying no arguments or state.
 */
package com.dordenex.profile.api.di.navigation3

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data object ProfileRoute : NavKey
