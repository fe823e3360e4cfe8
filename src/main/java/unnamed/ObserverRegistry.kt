package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * Observers registered under their keys, guarded by [lock] (ReceiverDispatcher kind 16 reads them
 * under the lock and walks the copy outside it).
 */
class ObserverRegistry {
    val lock = ReentrantLock()
    val observers = LinkedHashMap<Any, RegistryObserver>()
}
