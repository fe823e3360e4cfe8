/*
 * Compose content lambda that, unless the composer lets it skip, emits one layout node with a
 * background and optional insets. Inside that node it draws a WaveformRenderer centred within 16
 * units of padding. The constructor fixes the modifier, the insets switch and two long values, one
 * used for the background and one for the renderer.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaddedContentRenderer implements ComposableFunction3 {
    public final long horizontalPadding;
    public final Modifier modifier;
    public final long text;
    public final boolean useInsets;

    public PaddedContentRenderer(Modifier modifier, boolean useInsets, long horizontalPadding, long text) {
        this.modifier = modifier;
        this.useInsets = useInsets;
        this.horizontalPadding = horizontalPadding;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object data, Object extra) {
        // (a guess: the overlay is AnimatedVisibility's content, shown while loading)
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer handle = (Composer) data;
        int flags = (Integer) extra;
        scope.getClass();
        // changed is true unless the two tested bits equal exactly 16: flags 0 gives 0 != 16, so
        // true, while flags 16 gives 16 & 0x11 = 16, so false.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) handle;
        if (composer.shouldExecute(changed, skipBit)) {
            SizeModifier fill = SizeDefaults.fullSize;
            Modifier wrapped = ModifierWrappers.wrap(
                    this.modifier.then(fill).then(new LimitModifier(Float.MAX_VALUE)), true, null
            );
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier withInsets = wrapped.then(
                    this.useInsets ? KeyEventUtils.decorate(base, new InsetsSpec(3)) : base
            );
            Shape shape = PaddingUtils.rectangle;
            // horizontalPadding is passed to background together with the rectangle shape.
            Modifier withBackground = KitModifiers.background(withInsets, this.horizontalPadding, shape);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(DefaultColors.start, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ModifierMaterializer.materialize(composer, withBackground);
            UiNodeFactory.companion.getClass();
            Function0 factory = UiNodeSetters.constructor;
            composer.startNode();
            // On first composition the node is created with the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The policy, locals, key hash and modifier are written between startNode and endNode,
            // so they land on this node.
            NodeUpdater.set(composer, policy, UiNodeSetters.setPolicy);
            NodeUpdater.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdater.set(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.applyKeyHash);
            NodeUpdater.set(composer, resolved, UiNodeSetters.setModifier);
            DensityValue density = DensityLocals.current;
            Modifier padded = PaddingUtils.padding(base, 16.0f);
            Alignment alignment = DefaultColors.center;
            WaveformRenderer.render(
                    TkColors.instance.align(padded, alignment), text, 0.0f, 0L, 0, 0.0f, composer, 0, 60
            );
            composer.endNode();
        } else {
            // When skipping, the node emitted earlier is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
