package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Composable content that builds a full-size box node and renders the centered, padded child
 * inside it.
 */
public final class PaddedContentRenderer implements ComposableFunction3 {
    public final long horizontalPadding;
    public final EventSink3 modifier;
    public final long text;
    public final boolean useInsets;

    public PaddedContentRenderer(EventSink3 modifier, boolean useInsets, long horizontalPadding, long text) {
        this.modifier = modifier;
        this.useInsets = useInsets;
        this.horizontalPadding = horizontalPadding;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object data, Object extra) {
        ContentScope scope = (ContentScope) receiver;
        Composer handle = (Composer) data;
        int flags = (Integer) extra;
        scope.getClass();
        // The low flag bits decide skipping: 16 means unchanged, while 17 or 0 count as changed.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) handle;
        if (composer.shouldExecute(changed, skipBit)) {
            SizeModifier fill = SizeDefaults.fullSize;
            EventSink3 wrapped = ModifierWrappers.wrap(
                    this.modifier.then(fill).then(new LimitModifier(Float.MAX_VALUE)), true, null
            );
            Modifier.Companion base = Modifier.Companion;
            EventSink3 withInsets = wrapped.then(
                    this.useInsets ? KeyEventUtils.decorate(base, new InsetsSpec(3)) : base
            );
            OutlineShape shape = PaddingUtils.rectangle;
            // horizontalPadding is passed as the background argument together with the rectangle
            // shape.
            EventSink3 withBackground = Backgrounds.background(withInsets, this.horizontalPadding, shape);
            SizePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(DefaultColors.start, false);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            EventSink3 resolved = KeyEventUtils.resolveModifier(composer, withBackground);
            UiNodeFactory.companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The updates below run in both cases.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            // Policy, locals and the key hash are set before the modifier.
            NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, resolved, ComposeUiNode.Companion.getSetModifier());
            DensityValue density = DensityLocals.current;
            EventSink3 padded = PaddingModifiers.padding(base, 16.0f);
            ColorSpace2 alignment = DefaultColors.center;
            WaveformRenderer.render(
                    TkColors.instance.align(padded, alignment), text, 0.0f, 0L, 0, 0.0f, composer, 0, 60
            );
            composer.endNode();
        } else {
            // Skipping keeps the previously composed output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

}
