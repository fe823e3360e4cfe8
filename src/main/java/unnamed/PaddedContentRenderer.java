package unnamed;

import kotlin.Unit;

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
        ComposerHandle handle = (ComposerHandle) data;
        int flags = (Integer) extra;
        scope.getClass();
        // The low flag bits decide skipping: 16 means unchanged, while 17 or 0 count as changed.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImplementation composer = (ComposerImplementation) handle;
        if (composer.shouldRender(skipBit, changed)) {
            SizeModifier fill = SizeDefaults.fullSize;
            EventSink3 wrapped = ModifierWrappers.wrap(
                    this.modifier.then(fill).then(new LimitModifier(Float.MAX_VALUE)), true, null
            );
            ModifierCompanion base = ModifierCompanion.instance;
            EventSink3 withInsets = wrapped.then(
                    this.useInsets ? KeyEventUtils.decorate(base, new InsetsSpec(3)) : base
            );
            OutlineShape shape = PaddingUtils.rectangle;
            // horizontalPadding is passed as the background argument together with the rectangle
            // shape.
            EventSink3 withBackground = SharedUtils.background(withInsets, this.horizontalPadding, shape);
            SizePolicy policy = PlatformDefaults.boxPolicy(DefaultColors.start, false);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.localsMap();
            EventSink3 resolved = KeyEventUtils.resolveModifier(composer, withBackground);
            UiNodeFactory.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The updates below run in both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            // Policy, locals and the key hash are set before the modifier.
            RequestFactory.update(composer, policy, UiNodeSetters.setPolicy);
            RequestFactory.update(composer, locals, UiNodeSetters.setLocals);
            RequestFactory.update(composer, hashCode, UiNodeSetters.setKeyHash);
            RequestFactory.applyKey(composer, UiNodeSetters.applyKeyHash);
            RequestFactory.update(composer, resolved, UiNodeSetters.setModifier);
            DensityValue density = DensityLocals.current;
            EventSink3 padded = PaddingUtils.padding(base, 16.0f);
            ColorSpace2 alignment = DefaultColors.center;
            WaveformRenderer.render(
                    TkColors.instance.align(padded, alignment), text, 0.0f, 0L, 0, 0.0f, composer, 0, 60
            );
            composer.endNode(true);
        } else {
            // Skipping keeps the previously composed output for this group.
            composer.skipGroup();
        }
        return Unit.a;
    }

}
