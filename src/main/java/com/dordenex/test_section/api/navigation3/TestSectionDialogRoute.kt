package com.dordenex.test_section.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

/**
 * It carries no arguments, so equality and serialization depend on no fields.
 */
@Serializable
/**
 * Navigation3 route for Test Section dialog.
 */
data object TestSectionDialogRoute : NavKey
