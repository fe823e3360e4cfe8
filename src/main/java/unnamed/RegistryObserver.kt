package unnamed

/** An observer held in an ObserverRegistry (ReceiverDispatcher kind 16). */
interface RegistryObserver {
    fun notifyByTableIds(tableIds: Set<*>)
}
