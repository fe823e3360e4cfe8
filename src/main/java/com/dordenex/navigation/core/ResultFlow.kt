package com.dordenex.navigation.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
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
     * The result stays in the state after it is sent, so a state is passed on only when it holds
     * another result than the state before: each result reaches each collector once.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.distinctUntilChanged { old, new -> old.result === new.result }.collect(ResultCollector(collector, key, scope))
    }
}
