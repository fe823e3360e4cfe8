package com.dordenex.profile.api.di.navigation3

import kotlinx.serialization.Serializable

import unnamed.NavKey

/**
 * Argument-free destination; as a data object it equals only itself.
 */
@Serializable
data object MobCashRoute : NavKey
