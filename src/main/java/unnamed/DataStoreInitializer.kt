/*
 * Lazy initializer whose index picks one of two tasks. With index 0, it reads the coordinator from
 * the store's existing connection. With any other index, it resolves the store's file to a
 * canonical path and registers it in a process-wide set under a lock. Then it builds a
 * StorageConnection from the store's serializer and a coordinator made for that path. Registering
 * first makes a second connection to the same file fail.
 */
package unnamed

internal class DataStoreInitializer(
    val store: Store,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // The connection's value must already be a StorageConnection, or the cast throws
            // ClassCastException.
            0 ->  {
                (store.connection.value as StorageConnection).coordinator
            }
            else -> {
                // Canonical form resolves relative parts and links, so two spellings of one file
                // map to a single entry in the set.
                val absolutePath = store.storage.fileProducer()
                    .canonicalFile

                /**
                 * Check whether the DataStore instance has already been created.
                 * Throw if it has.
                 */
                synchronized(FileStorageConfig.activeFilesLock) {
                    val containsFile =
                        FileStorageConfig.activeFiles.contains(
                            absolutePath.absolutePath
                        )
                    // The check and the add below sit in one synchronized block, so two threads
                    // cannot both pass for the same path; the loser gets IllegalStateException.
                    check(!containsFile) {
                        "There are multiple DataStores active for the same file: ${absolutePath.absolutePath}. " +
                                "You should either maintain your DataStore as a singleton or confirm that " +
                                "there is no two DataStore's active on the same file (by confirming that the scope" +
                                " is cancelled)."
                    }
                    FileStorageConfig.activeFiles.add(
                        absolutePath.absolutePath
                    )
                }
                StorageConnection(
                    absolutePath,
                    store.storage.serializer,
                    store.storage.coordinatorProducer(absolutePath) as ProcessCoordinator,
                    FileLambda(absolutePath, 6)
                )
            }
        }
    }
}
