package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose ui's ComposeUiNode under the name ContentLambda's box reads its companion by. */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    /** The same companion under the name RegistrationActionLambda's column reads. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
