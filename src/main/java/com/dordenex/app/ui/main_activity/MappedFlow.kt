/*
 * Turns a flow of NavigationState into a flow of NavKey by wrapping every collector in
 * StateMapCollector.
 */
package com.dordenex.app.ui.main_activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.navigation3.runtime.NavKey
import unnamed.NavigationState

class MappedFlow(
    val upstream: Flow<NavigationState>
) : Flow<NavKey?> {

    /**
     * The flow is cold: each collect starts its own upstream collection, and repeated keys are not
     * filtered.
     */
    override suspend fun collect(
        collector: FlowCollector<NavKey?>
    ) {
        upstream.collect(
            StateMapCollector(
                collector
            )
        )
    }
}
