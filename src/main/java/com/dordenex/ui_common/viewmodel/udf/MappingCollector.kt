/*
 * Collector adapter: each value is passed through transform, and the result is emitted downstream
 * in the same call.
 */
package com.dordenex.ui_common.viewmodel.udf

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T, R>(
    val downstream: FlowCollector<R>,
    val transform: (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(transform(value))
}
