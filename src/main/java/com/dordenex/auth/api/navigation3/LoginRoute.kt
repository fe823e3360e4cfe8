package com.dordenex.auth.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavKey

/**
 * No fields, so every LoginRoute key compares equal and serializes identically.
 */
@Serializable
data object LoginRoute : NavKey
