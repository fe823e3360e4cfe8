package com.dordenex.starter.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.ScreenKey

/**
 * Serializable key; as a data object, every reference is one instance.
 */
@Serializable
data object StarterBackStack : ScreenKey
