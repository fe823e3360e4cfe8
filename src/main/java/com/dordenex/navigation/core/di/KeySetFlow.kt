/*
 * Maps every state of the source to its key set; collection never completes.
 */
package com.dordenex.navigation.core.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.NavigationState

class KeySetFlow(
    private val source: MutableStateFlow<NavigationState>,
) : Flow<Set<Any>> {

    override suspend fun collect(collector: FlowCollector<Set<Any>>) {
        // Different states with equal key sets each produce an emission.
        source.collect(
            KeySetCollector(collector)
        )
    }
}
