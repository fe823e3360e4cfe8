package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node type's companion (its constructor and setters), as the composables read it. */
public final class UiNodeType {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodeType() {
    }
}
