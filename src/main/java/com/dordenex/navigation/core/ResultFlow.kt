package com.dordenex.navigation.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.KeyMatcher
import unnamed.NavigationState
import unnamed.Navigator

internal class ResultFlow(
    private val source: MutableStateFlow<NavigationState>,
    private val key: KeyMatcher,
    private val scope: Navigator,
) : Flow<Any> {

    /**
     * Only matching results are forwarded. Collection never completes, because collecting a
     * StateFlow never ends.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(ResultCollector(collector, key, scope))
    }
}
