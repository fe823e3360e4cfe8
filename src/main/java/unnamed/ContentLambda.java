/*
 * Composable two-argument lambda that wraps a ComposableLambda and, depending on kind, shows it in
 * a preview container, invokes it in a scope, passes it to a lazy saveable-state provider, or
 * emits a layout node around it. Both constructors store the given kind and action.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {

    public final ComposableLambda action;

    public ContentLambda(int marker, int kind, ComposableLambda action) {
        this.kind = kind;
        this.action = action;
    }

    public ContentLambda(ComposableLambda action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ComposableLambda content = this.action;
        Composer composer = (Composer) p1;
        Integer i = (Integer) p2;
        switch (kind) {
            case 0: {
                // Rejects a null flags value; the callee then receives updateChangedFlags(7)
                // rather than the caller's flags.
                i.getClass();
                PreviewFrames.PreviewContainer(content, composer, FloatUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                // Low two bits equal to 2 mean nothing changed; that flag and the lowest bit
                // decide through shouldExecute whether to run the content or skip the group.
                boolean changed = (i & 3) != 2;
                int changedBit = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, changedBit)) {
                    content.invoke(ScopeInstance.INSTANCE, composerImpl, Integer.valueOf(6));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                i.getClass();
                // The stored lambda is cast to Function3 here, so this kind needs an action that
                // also implements that interface.
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) content, composer, FloatUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (i & 3) != 2;
                int changedBit = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, changedBit)) {
                    // The default kind builds a box-style node: the modifier, top-start measure
                    // policy, composite key hash, local map and materialized modifier are all read
                    // before the node starts.
                    Modifier modifier = ModifierUtils.then(ModifierCompanion.INSTANCE, TextFieldDefaults.DEFAULT);
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(DefaultColors.topStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = KeyEventUtils.materializeModifier(composerImpl, modifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    // startReusableNode is matched by the endNode after the content call; between
                    // them the node is created when the composer is inserting and reused
                    // otherwise.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are set in this order, with applyUpdates run before the
                    // modifier, and the content is composed while this node is still open.
                    ComposeNodeFactory.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy);
                    ComposeNodeFactory.set(composerImpl, localMap, UiNodeOps.setLocalMap);
                    ComposeNodeFactory.set(composerImpl, hashCode, UiNodeOps.setKeyHash);
                    ComposeNodeFactory.update(composerImpl, UiNodeOps.applyUpdates);
                    ComposeNodeFactory.set(composerImpl, materialized, UiNodeOps.setModifier);
                    content.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
