/*
 * Exposes a MutableStateFlow as a Flow of transformed values, wrapping each collector in a
 * MappingCollector. No transformed value is stored.
 */
package com.dordenex.ui_common.viewmodel.udf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MappedFlow<T, R>(
    val source: MutableStateFlow<T>,
    val transform: (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collector runs transform again on every value it receives.
        source.collect(MappingCollector(collector, transform))
    }
}
