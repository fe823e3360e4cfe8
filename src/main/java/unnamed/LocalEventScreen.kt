@file:JvmName("LocalEventScreen")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** What a screen does on each lifecycle event of the owner it is shown in. */
fun interface LocalEventHandler {
    fun onEvent(event: Lifecycle.Event)
}

/**
 * Hands each lifecycle event of the local lifecycle owner to handler while this is in the
 * composition; the newest handler given gets them.
 */
@Composable
fun content(handler: LocalEventHandler) {
    val owner = LocalLifecycleOwner.current
    val currentHandler = rememberUpdatedState(handler)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentHandler.value.onEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
