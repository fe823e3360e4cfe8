package com.dordenex.ui_common.viewmodel.udf.side_effect_wrapper

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PendingEffect

// Unwraps each side effect before passing it downstream.
internal class SideEffectFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value must be a PendingEffect; anything else, null included, makes the cast
        // throw.
        downstream.emit((value as PendingEffect).effect)
    }
}
