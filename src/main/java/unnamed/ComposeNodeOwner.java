package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose ui's ComposeUiNode under the name ComposeUtils2's inlined layouts read its companion by. */
public final class ComposeNodeOwner {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNodeOwner() {
    }
}
