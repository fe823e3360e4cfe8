package unnamed

import androidx.compose.ui.Modifier

/** The node of ScaleElement: its value and whether it is enabled. */
class ScaleNode : Modifier.Node() {
    var value: Float = 0f
    var enabled: Boolean = false
}
