/*
 * Exposes Material3's internal anchored-drag modifier to the sheet code. The file-level
 * suppressions reach the internal draggableAnchors, AnchoredDraggableState and DraggableAnchors,
 * and the opt-in covers the experimental sheet API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dordenex.navigation.ui.bottom_sheet.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.draggableAnchors
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** The sheet's drag: its anchors, computed from its size, on the anchored state. */
object SheetDragModifiers {
    /**
     * The state uses Material3's SheetValue, not this package's enum of the same name. The anchors
     * lambda gets the sheet's measured size and constraints and returns the anchors paired with a
     * value.
     */
    @JvmStatic
    fun draggableSheet(
        modifier: Modifier,
        state: AnchoredDraggableState<androidx.compose.material3.SheetValue>,
        orientation: Orientation,
        anchors: (IntSize, Constraints) -> Pair<DraggableAnchors<androidx.compose.material3.SheetValue>, androidx.compose.material3.SheetValue>,
    ): Modifier = modifier.draggableAnchors(state, orientation, anchors)
}
