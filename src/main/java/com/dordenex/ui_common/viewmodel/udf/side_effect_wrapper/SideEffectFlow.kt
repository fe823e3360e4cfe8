package com.dordenex.ui_common.viewmodel.udf.side_effect_wrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the payloads of the wrapped side effects of the source flow.
internal class SideEffectFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call collects the source anew through its own unwrapping collector.
        source.collect(SideEffectFlowCollector(collector))
    }
}
