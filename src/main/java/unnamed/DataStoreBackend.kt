/*
 * Declares how a typed store is read, updated by a transform, observed as a flow and run in
 * transactions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface DataStoreBackend<T> {
    fun createFile(file: BackendRequest): Any?

    suspend fun runInTransaction(block: (Any?, Any?) -> Any?)

    suspend fun readData(): T

    suspend fun updateData(transform: T.() -> T): T

    fun observeData(): Flow<T>
}
