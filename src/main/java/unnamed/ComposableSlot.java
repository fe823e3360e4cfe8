package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the body. The (state, onAction) constructor sets 1, and the (onAction, state)
 * constructor sets 0. Any value other than 0 runs the default branch.
 */
public final class ComposableSlot implements ComposableFunction3 {
    public final int kind;
    public final FileInfo state;
    public final Function1 onAction;

    public ComposableSlot(FileInfo state, Function1 onAction) {
        kind = 1;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object argument1, Object argument2, Object argument3) {
        int kind = this.kind;
        Function1 onAction = this.onAction;
        FileInfo state = this.state;
        switch (kind) {
            case 0:
                {
                    CardContentScope scope = (CardContentScope) argument1;
                    ComposeContext composer = (ComposeContext) argument2;
                    int changedFlags = (Integer) argument3;
                    // Bit 0 forces a run. Skipping is possible only when the low bits read exactly
                    // 0x10 with bit 0 clear.
                    boolean hasChanges = (changedFlags & 0x11) != 16;
                    int force = changedFlags & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(force, hasChanges)) {
                        LayoutToken layoutToken = LayoutTokens.DEFAULT;
                        // The row spaces its children 4 apart and centres them vertically.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new AlignmentRule()), AlignmentDefaults.verticalCenter, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.keyHash);
                        LocalMap localMap = composerImpl.currentLocals();
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        UiModifier rowModifier = UiSupport.materializeModifier(composerImpl, emptyModifier);
                        NodeFactory nodeFactory = NodeSetters.factory;
                        // Each node follows the same sequence. Start it, create it on first insert
                        // or reuse it, then set measure policy, locals, key hash, attach callback
                        // and modifier in that order. Every startNode needs a matching endNode.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(composerImpl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
                        NodeCallback onAttach = NodeSetters.onAttach;
                        NodeUpdater.applyCallback(composerImpl, onAttach);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composerImpl, rowModifier, setModifier);

                        // Full screen button
                        UiModifier fullScreenModifier = UiSupport.withClick(SizeModifiers.size(emptyModifier, 32.0F), new FullScreenClick(0, state, onAction));
                        BoxAlignment boxCenter = AlignmentDefaults.boxCenter;
                        LayoutPolicy fullScreenPolicy = BoxPolicies.boxPolicy(boxCenter, false);
                        int fullScreenKeyHash = Long.hashCode(composerImpl.keyHash);
                        LocalMap fullScreenLocals = composerImpl.currentLocals();
                        UiModifier fullScreenBox = UiSupport.materializeModifier(composerImpl, fullScreenModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        NodeUpdater.set(composerImpl, fullScreenPolicy, setMeasurePolicy);
                        NodeUpdater.set(composerImpl, fullScreenLocals, setLocalMap);
                        UpdaterShortcuts.setKeyHash(fullScreenKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                        NodeUpdater.set(composerImpl, fullScreenBox, setModifier);
                        UiModifier iconModifier = SizeModifiers.size(emptyModifier, 20.0F);
                        ImagePainter fullScreenPainter = PainterResources.painterFor(DrawableIds.ic_glyph_full_screen, composerImpl, 0);
                        CompositionLocalKey localColors = ThemeLocals.localColors;
                        // Icon tint follows the theme's current content colour, read at
                        // composition time.
                        long tint = ((ThemeColors) composerImpl.consume(localColors)).contentColor;
                        int iconFlags = ImagePainter.$stable | 0x30;
                        IconRenderer.icon(fullScreenPainter, null, iconModifier, tint, composerImpl, iconFlags, 0);
                        composerImpl.endNode(true);

                        // Download button
                        Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
                        UiModifier downloadModifier = UiSupport.withClick(SizeModifiers.size(emptyModifier, 32.0F), new DownloadClick(onAction, state, context));
                        LayoutPolicy downloadPolicy = BoxPolicies.boxPolicy(boxCenter, false);
                        int downloadKeyHash = Long.hashCode(composerImpl.keyHash);
                        LocalMap downloadLocals = composerImpl.currentLocals();
                        UiModifier downloadBox = UiSupport.materializeModifier(composerImpl, downloadModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        NodeUpdater.set(composerImpl, downloadPolicy, setMeasurePolicy);
                        NodeUpdater.set(composerImpl, downloadLocals, setLocalMap);
                        UpdaterShortcuts.setKeyHash(downloadKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                        NodeUpdater.set(composerImpl, downloadBox, setModifier);
                        UiModifier downloadIconModifier = SizeModifiers.size(emptyModifier, 20.0F);
                        IconRenderer.icon(PainterResources.painterFor(DrawableIds.ic_glyph_download, composerImpl, 0), null, downloadIconModifier, ((ThemeColors) composerImpl.consume(localColors)).contentColor, composerImpl, iconFlags, 0);
                        composerImpl.endNode(true);
                        // This final endNode closes the row; the two before it closed the button
                        // boxes.
                        composerImpl.endNode(true);
                    } else {
                        // When nothing changed, the group is skipped to its end.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ContentScope contentScope = (ContentScope) argument1;
                    ComposeContext composer = (ComposeContext) argument2;
                    int changedFlags = (Integer) argument3;
                    // When the caller gives no info for contentScope (bits 1 and 2 clear), its
                    // change state is computed here: 4 if changed, 2 if the same.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposeContextImpl) composer).hasChanged(contentScope) ? 4 : 2;
                    }
                    // Skipping is possible only when the bits read exactly 0x12, meaning
                    // contentScope is unchanged and nothing is forced.
                    boolean hasChanges = (changedFlags & 0x13) != 18;
                    int force = changedFlags & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(force, hasChanges)) {
                        // Passes on only contentScope's bits (0xe) as the child's change flags.
                        ScopeContent.render(contentScope, null, composerImpl, changedFlags & 0xe, 1);
                        UiSupport.fileActions(state, onAction, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order sets kind 0, the card row with the full-screen and download buttons.
     */
    public ComposableSlot(Function1 onAction, FileInfo state) {
        kind = 0;
        this.onAction = onAction;
        this.state = state;
    }
}
