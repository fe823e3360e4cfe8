/*
 * Serializable bottom-sheet route holding key, title and label strings plus a digits-only flag.
 */
package com.dordenex.picker.api.navigation3

import kotlinx.serialization.Serializable

import unnamed.BottomSheetRoute

@Serializable
data class SingleInputBottomSheetRoute(
    val key: String,
    val title: String,
    val label: String,
    val isOnlyDigital: Boolean,
) : BottomSheetRoute {
    /**
     * Always false for this route, whatever the constructor arguments are.
     */
    override val initialUnderlayLoading: Boolean = false
}
