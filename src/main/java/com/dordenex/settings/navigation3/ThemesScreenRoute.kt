package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavKey

/**
 * Argument-free data object; its toString is just the name ThemesScreenRoute.
 */
@Serializable data object ThemesScreenRoute : NavKey
