/*
 * Unwraps DataStore messages for a downstream collector. A data message forwards its value to a,
 * and an error message rethrows its throwable in the emitter. Init and other state cases report an
 * internal failure through Logger, and any other type fails through Unreachable.
 */
package androidx.datastore.core

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataState
import unnamed.DataStoreMessage
import unnamed.ErrorState
import unnamed.InitState
import unnamed.Logger
import unnamed.StateCase
import unnamed.Unreachable

class a_2(
    val a: FlowCollector<Any?>,
) : FlowCollector<DataStoreMessage<Any>> {
    override suspend fun emit(value: DataStoreMessage<Any>) {
        when (value) {
            is DataState -> {
                a.emit(value.value)
            }
            is ErrorState -> {
                throw value.throwable
            }
            is InitState, is StateCase -> {
                Logger.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            else -> {
                Unreachable.fail()
            }
        }
    }
}
