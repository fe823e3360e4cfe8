/*
 * Maps each state to the set of KeyedResult keys across all its result lists, so duplicate keys
 * collapse.
 */
package com.dordenex.navigation.core.di

import kotlinx.coroutines.flow.FlowCollector
import unnamed.KeyedResult
import unnamed.NavigationState

class KeySetCollector(
    private val downstream: FlowCollector<Set<Any>>
) : FlowCollector<NavigationState> {

    override suspend fun emit(value: NavigationState) {
        val keys = value.keyedResults.values
            .flatten()
            .filterIsInstance<KeyedResult>()
            .map { it.key() }
            .toSet()

        // An empty set is still emitted.
        downstream.emit(keys)
    }
}
