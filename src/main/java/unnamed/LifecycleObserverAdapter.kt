/*
 * Lifecycle listener whose type picks one of three behaviors. Type 0 fills a shared ObjectRef from
 * the payload function on resume and clears it on pause. Type 1 fills it on start and disposes and
 * clears it on stop. Any other type adds a provider to a host when the lifecycle moves up into the
 * given state, and removes it when moving down from that state or on destroy.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LifecycleObserverAdapter(
    val type: Int,
    val holder: Serializable,
    val target: Any?,
    val payload: Any?
) : LifecycleEventListener {
    @Suppress("UNCHECKED_CAST")
    override fun onLifecycleEvent(source: LifecycleSource, event: Lifecycle.Event) {
        when (this@LifecycleObserverAdapter.type) {
            0 -> {
                val ref = this.holder as Ref.ObjectRef<Any?>
                val factory = this.payload as (Any?) -> Any?
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The factory gets the target, and its result is kept until ON_PAUSE.
                        ref.element = factory.invoke(this.target)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        ref.element = null
                    }
                    else -> {}
                }
            }
            1 -> {
                val ref = this.holder as Ref.ObjectRef<Any?>
                val factory = this.payload as (Any?) -> Any?
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        ref.element = factory.invoke(this.target)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        // The stored value is treated as a DisposeHandle and disposed before
                        // clearing, unlike type 0, which only clears.
                        val handle = ref.element as DisposeHandle?
                        if (handle != null) {
                            handle.dispose()
                        }
                        ref.element = null
                    }
                    else -> {}
                }
            }
            else -> {
                val host = this.target as ProviderHost
                val state = this.holder as Lifecycle.State
                val provider = this.payload as HostProvider
                val callback = host.invalidateCallback
                val providers = host.providers
                // upTo(state) is the event that enters the state; for example, STARTED gives
                // ON_START and downFrom gives ON_STOP. The callback runs after each add and
                // remove.
                if (event == Lifecycle.Event.upTo(state)) {
                    providers.add(provider)
                    callback.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Destroy removes the provider through removeProvider without running the
                    // callback.
                    host.removeProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    providers.remove(provider)
                    callback.run()
                }
            }
        }
    }
}
