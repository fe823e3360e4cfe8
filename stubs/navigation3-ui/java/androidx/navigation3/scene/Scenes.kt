/*
 * A stand-in for navigation3-ui's scenes (androidx.navigation3:navigation3-ui 1.0.0 is not
 * served; navigation3-runtime is). Only what the app's code builds: a scene (the entries it shows
 * and those below it), the single-pane scene and the overlay scene (the first commit's DialogScene
 * copies the library's dialog scene). Each draws its entry as the library's does.
 */
package androidx.navigation3.scene

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

/** What is shown at once for the last entries of a back stack. */
interface Scene<T : Any> {
    val key: Any
    val entries: List<NavEntry<T>>
    val previousEntries: List<NavEntry<T>>
    val content: @Composable () -> Unit
}

/** A scene drawn over the entries below it, which stay shown. */
interface OverlayScene<T : Any> : Scene<T> {
    val overlaidEntries: List<NavEntry<T>>
}

/** One entry filling the screen. */
class SinglePaneScene<T : Any>(
    override val key: Any,
    val entry: NavEntry<T>,
    override val previousEntries: List<NavEntry<T>>,
) : Scene<T> {
    override val entries: List<NavEntry<T>> = listOf(entry)
    override val content: @Composable () -> Unit = { entry.Content() }
}

/** The metadata key under which an entry asks for the dialog scene. */
object DialogSceneStrategy {
    const val DIALOG_KEY: String = "dialog"
}
