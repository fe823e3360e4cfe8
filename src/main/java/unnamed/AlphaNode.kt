package unnamed

import androidx.compose.ui.Modifier

/** The node of AlphaModifierElement: the alpha it was given. */
class AlphaNode : Modifier.Node() {
    var alpha: Float = 1.0f
}
