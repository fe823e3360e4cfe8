/*
 * A stand-in for navigation3-ui's scenes (androidx.navigation3:navigation3-ui 1.0.0 is not
 * served; navigation3-runtime is). Only what the app's code builds: a scene (the entries it shows
 * and those below it), the single-pane scene, the overlay scene and the dialog scene. Each draws
 * its entry as the library's does; the dialog scene in a dialog window whose dismissal goes back.
 */
package androidx.navigation3.scene

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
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

/** One entry in a dialog window over the overlaid entries; dismissing it calls onBack. */
class DialogScene<T : Any>(
    override val key: Any,
    val entry: NavEntry<T>,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    val dialogProperties: DialogProperties,
    val onBack: () -> Unit,
) : OverlayScene<T> {
    override val entries: List<NavEntry<T>> = listOf(entry)
    override val content: @Composable () -> Unit = {
        Dialog(onDismissRequest = onBack, properties = dialogProperties) { entry.Content() }
    }
}

/** The metadata key under which an entry asks for the dialog scene. */
object DialogSceneStrategy {
    const val DIALOG_KEY: String = "dialog"
}
