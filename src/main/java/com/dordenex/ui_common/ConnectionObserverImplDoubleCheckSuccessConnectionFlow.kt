/*
 * Emits a connection status into the current collector. False is emitted alone. True is emitted
 * along with a fresh observer.checkConnection() result, so a failed recheck also yields false.
 */
package com.dordenex.ui_common

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import unnamed.ConnectionObserverImpl

suspend fun FlowCollector<Boolean>.emitDoubleCheckedConnection(
    isConnected: Boolean,
    observer: ConnectionObserverImpl,
) {
    val connected = isConnected
    // Merge collects both flows concurrently, so the order of the two values is not fixed.
    emitAll(
        flow<Boolean> { emit(observer.checkConnection()) }
            .let { recheck ->
                if (connected) merge(flowOf(true), recheck)
                else flowOf(false)
            }
    )
}
