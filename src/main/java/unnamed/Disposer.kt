/*
 * Runs the disposal action of kind 4 (the app's effect in ActionDispatcher2 case 6): it closes the
 * resource its target's state holds. The library kinds R8 gathered here stand in the left-out
 * DisposerLibrary.kt, so any other kind throws.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult as Disposable
import java.lang.AutoCloseable as ClosableResource
import unnamed.DisposeTarget as ResourceHolder

class Disposer(val target: Any?, val kind: Int) : Disposable {

    override fun dispose() {
        when (kind) {
            4 -> {
                val resource = (target as ResourceHolder).resource.value as ClosableResource?
                resource?.close()
            }

            else -> throw IllegalArgumentException("Disposer kind $kind")
        }
    }
}
