/*
 * Composes a box layout node for an editable text area. It derives a line limit, chains layout,
 * size and drag modifiers, and emits or reuses the node with its measure policy, locals, key hash
 * and modifier. It then renders the text content and, when allowed, the cursor and selection
 * handles. All values come from the constructor fields, and when the composer reports nothing to
 * do the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DraggableContentLambda implements Function2 {
    public final LineLimits layoutState;
    public final TextLayoutState density;
    public final Chooser contentPadding;
    public final boolean enabled;
    public final boolean reverse;
    public final TextFieldState interactionSource;
    public final OwnerHolder dragState;
    public final CursorBrush scrollConfig;
    public final boolean flingEnabled;
    public final ScrollStateImpl flingBehavior;
    public final Orientation orientation;
    public final ToolbarRequester gesturesState;
    public final PlatformSelectionBehaviors overscrollEffect;
    public final boolean isVertical;
    public final ComposableSlot contentSlot;

    public DraggableContentLambda(LineLimits layoutState, TextLayoutState density, Chooser contentPadding, boolean enabled, boolean reverse, TextFieldState interactionSource, OwnerHolder dragState, CursorBrush scrollConfig,
                                  boolean flingEnabled, ScrollStateImpl flingBehavior, Orientation orientation, ToolbarRequester gesturesState, PlatformSelectionBehaviors overscrollEffect, boolean isVertical, ComposableSlot contentSlot) {
        this.layoutState = layoutState;
        this.density = density;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.reverse = reverse;
        this.interactionSource = interactionSource;
        this.dragState = dragState;
        this.scrollConfig = scrollConfig;
        this.flingEnabled = flingEnabled;
        this.flingBehavior = flingBehavior;
        this.orientation = orientation;
        this.gesturesState = gesturesState;
        this.overscrollEffect = overscrollEffect;
        this.isVertical = isVertical;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldRender is false only when the two low bits are exactly 10: 2 gives false, while 0,
        // 1 and 3 give true; bit 0 is passed on separately.
        boolean shouldRender = (intValue & 3) != 2;
        int changed = intValue & 1;
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        if (composerImpl.shouldExecute(changed, shouldRender)) {
            int maxLines;
            // Multi-line limits leave the line count unbounded; anything else, including null, is
            // treated as one line.
            if (layoutState instanceof MultiLineLimits) {
                maxLines = Integer.MAX_VALUE;
            } else {
                maxLines = 1;
            }
            TextLayoutModifier layoutModifier = new TextLayoutModifier(density, 2);
            UiModifier baseModifier = KeyEventUtils.chain(SelectionContainer.INSTANCE, layoutModifier);
            RangeChecks.validateMinMax(1, maxLines);
            // The min/max line modifier is added only for a bounded count, so one line gives it
            // the arguments 1 and 1; the size modifier is added in both cases.
            UiModifier supportMinWidthModifier = (maxLines != Integer.MAX_VALUE ? baseModifier.then(new ModifierNodeElement1(1, maxLines, contentPadding)) : baseModifier).then(new SizeModifierElement(contentPadding));
            UiModifier supportDraggable = DeferredFactory.wrap(supportMinWidthModifier);
            UiModifier rememberBox = supportDraggable.then(new DraggableElement(enabled, reverse, density, interactionSource, dragState, scrollConfig, flingEnabled, flingBehavior, orientation, gesturesState, overscrollEffect));
            MeasurePolicy measurePolicy = PlatformDefaults.boxMeasurePolicy(DefaultColors.DEFAULT_ALIGNMENT, true);
            // The composer's long compound key is folded to an int with Long.hashCode for the
            // node's key-hash setter.
            int rememberCompositionContext = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentMap currentCompositionLocalScope = composerImpl.currentLocalScope();
            UiModifier skiaShader = KeyEventUtils.materialize(composerImpl, rememberBox);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the constructor; otherwise the node
            // already in the composition is reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            // The setters run after the node is created or reused, so they target the current
            // node.
            RequestFactory.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            RequestFactory.set(composerImpl, currentCompositionLocalScope, NodeSetters.SET_LOCALS);
            RequestFactory.set(composerImpl, rememberCompositionContext, NodeSetters.SET_KEY_HASH);
            RequestFactory.init(composerImpl, NodeSetters.ON_ATTACH);
            RequestFactory.set(composerImpl, skiaShader, NodeSetters.SET_MODIFIER);
            PlatformDefaults.renderContent(new TextContent(density, interactionSource, contentPadding, isVertical, contentSlot), composerImpl, 0);
            // Because && short-circuits, the showHandles state is read only when both flags are
            // true. Each branch opens and closes its own replace group with a distinct key, so the
            // two layouts stay apart across recompositions.
            if (flingEnabled && enabled && (Boolean) dragState.showHandles.getValue()) {
                composerImpl.startReplaceGroup(-810654004);
                HandleComposables.cursorHandle(dragState, composerImpl, 0);
                composerImpl.startReplaceGroup(-810526873);
                HandleComposables.selectionHandles(dragState, composerImpl, 0);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-810390690);
                composerImpl.endGroup(false);
            }
            // Closes the group begun by startReusableNode, after the content and handles.
            composerImpl.endGroup(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
