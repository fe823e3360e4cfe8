package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor, setters and deactivated-node check as Kotlin code can read them:
 * ComposeUiNode is public in bytecode but internal to Kotlin callers. Java code uses
 * ComposeUiNode.Companion directly.
 */
public final class NodeSetters {
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
    public static final Function1 keyHashApplier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private NodeSetters() {
    }
}
