/*
 * Forwards only false values to a; every true emission is dropped.
 */
package androidx.navigation3.ui

import kotlinx.coroutines.flow.FlowCollector

class a_2(val a: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            a.emit(value)
        }
    }
}
