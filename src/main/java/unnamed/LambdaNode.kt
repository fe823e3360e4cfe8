package unnamed

import androidx.compose.ui.Modifier

/** The node of LambdaElement: the block the element hands it. */
class LambdaNode : Modifier.Node() {
    var block: (Any.() -> Unit)? = null
}
