/*
 * Maps each NavigationState to its current entry and emits it downstream, one emission per
 * upstream value.
 */
package com.dordenex.app.ui.main_activity

import kotlinx.coroutines.flow.FlowCollector

import androidx.navigation3.runtime.NavKey
import unnamed.NavigationState
import unnamed.getCurrentEntry

class StateMapCollector(
    private val downstream: FlowCollector<NavKey?>
) : FlowCollector<NavigationState> {

    override suspend fun emit(value: NavigationState) {
        // Emission runs in the collecting coroutine, so a slow downstream also slows the upstream.
        downstream.emit(value.getCurrentEntry())
    }
}
