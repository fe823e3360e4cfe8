package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What Disposer.kt and NetworkStateCallback.java use under their first-commit names and the build
 * declares nowhere else (Disposer's own names are joined by import aliases in Disposer.kt).
 */

/**
 * The connection state NetworkStateCallback's kind 0 sets (onAvailable true, onLost false); the
 * app's connection observer, ConnectionObserverImpl, is one. (a guess: the state starts
 * disconnected until a callback reports a network)
 */
open class NetworkMonitor {
    @JvmField
    val connected: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
