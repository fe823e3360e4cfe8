/*
 * Holds one of two composable lambdas that share a BannerModel and an action callback; kind, set
 * by whichever constructor was used, selects the lambda. Kind 0 draws a row spaced 4 apart holding
 * two 32-size clickable boxes. Each box centres a 20-size icon tinted with the theme's primary
 * colour, one for full screen and one for download, and both pass clicks to onAction. Any other
 * kind renders the content scope and then the file actions. Both branches return Unit and skip
 * their group when the change flags show nothing to redo.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements ComposableFunction3 {
    /**
     * 0 selects the button row and 1 the scope-content variant; the value is fixed per instance by
     * the constructor.
     */
    public final int kind;
    public final BannerModel state;
    /**
     * Handed to the click handlers or to fileActions; invoke never calls it directly.
     */
    public final Function1 onAction;

    /**
     * The (state, onAction) argument order sets kind 1, and the reversed order in the other
     * constructor sets kind 0.
     */
    public ComposableSlot(BannerModel state, Function1 onAction) {
        kind = 1;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object argument1, Object argument2, Object argument3) {
        int kind = this.kind;
        Function1 onAction = this.onAction;
        BannerModel state = this.state;
        switch (kind) {
            case 0:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) argument1;
                    Composer composer = (Composer) argument2;
                    int changedFlags = (Integer) argument3;
                    // Masking with 0x11 keeps bits 0 and 4, and only the value 16 reads as
                    // unchanged. For example, 16 alone gives hasChanges false with no force bit,
                    // while 17 sets both hasChanges and force.
                    boolean hasChanges = (changedFlags & 0x11) != 16;
                    int force = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, force)) {
                        LayoutToken layoutToken = LayoutTokens.DEFAULT;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment()), AlignmentDefaults.verticalCenter, composerImpl, 0);
                        // Each node takes the composite key hash, the current composition locals
                        // and its materialized modifier just before startNode, so these values
                        // belong to the node being emitted.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier rowModifier = ModifierSupport.materializeModifier(composerImpl, emptyModifier);
                        Function0 nodeFactory = NodeSetters.constructor;
                        // A new node is created while inserting and the existing one is reused on
                        // recomposition. This row node stays open until the last endNode, so both
                        // boxes become its children.
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // Node properties are written in a fixed order: measure policy, locals,
                        // key hash and its applier, then modifier. Each box repeats this order,
                        // using UpdaterShortcuts.setKeyHash for the key-hash step.
                        NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(composerImpl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
                        Function1 onAttach = NodeSetters.keyHashApplier;
                        NodeUpdater.apply(composerImpl, onAttach);
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composerImpl, rowModifier, setModifier);

                        // Full screen button
                        Modifier fullScreenModifier = KitModifiers.withClick(SizeModifiers.size(emptyModifier, 32.0F), new FullScreenClick(0, state, onAction));
                        // Both boxes centre their icon using the same box alignment and the same
                        // measure-policy call.
                        BoxAlignment boxCenter = AlignmentDefaults.boxCenter;
                        MeasurePolicy fullScreenPolicy = BoxPolicies.boxMeasurePolicy(boxCenter, false);
                        int fullScreenKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap fullScreenLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier fullScreenBox = ModifierSupport.materializeModifier(composerImpl, fullScreenModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, fullScreenPolicy, setMeasurePolicy);
                        NodeUpdater.set(composerImpl, fullScreenLocals, setLocalMap);
                        UpdaterShortcuts.setKeyHash(fullScreenKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                        NodeUpdater.set(composerImpl, fullScreenBox, setModifier);
                        Modifier iconModifier = SizeModifiers.size(emptyModifier, 20.0F);
                        Painter fullScreenPainter = PainterResources.painterFor(DrawableIds.ic_glyph_full_screen, composerImpl, 0);
                        CompositionLocal localColors = ThemeLocals.localColors;
                        // The tint is the primary field of the ThemeColors read from localColors.
                        long tint = ((ThemeColors) composerImpl.consume(localColors)).primary;
                        int iconFlags = ImagePainter.$stable | 0x30;
                        IconRenderer.icon(fullScreenPainter, null, iconModifier, tint, composerImpl, iconFlags, 0);
                        // Closes the full-screen box before the download box opens, which makes
                        // the two boxes siblings inside the row.
                        composerImpl.endNode();

                        // Download button
                        Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
                        // The Context read from the composition is given to DownloadClick together
                        // with state and onAction.
                        Modifier downloadModifier = KitModifiers.withClick(SizeModifiers.size(emptyModifier, 32.0F), new DownloadClick(onAction, state, context));
                        MeasurePolicy downloadPolicy = BoxPolicies.boxMeasurePolicy(boxCenter, false);
                        int downloadKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap downloadLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier downloadBox = ModifierSupport.materializeModifier(composerImpl, downloadModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, downloadPolicy, setMeasurePolicy);
                        NodeUpdater.set(composerImpl, downloadLocals, setLocalMap);
                        UpdaterShortcuts.setKeyHash(downloadKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                        NodeUpdater.set(composerImpl, downloadBox, setModifier);
                        Modifier downloadIconModifier = SizeModifiers.size(emptyModifier, 20.0F);
                        IconRenderer.icon(PainterResources.painterFor(DrawableIds.ic_glyph_download, composerImpl, 0), null, downloadIconModifier, ((ThemeColors) composerImpl.consume(localColors)).primary, composerImpl, iconFlags, 0);
                        composerImpl.endNode();
                        // This second endNode closes the row opened first.
                        composerImpl.endNode();
                    } else {
                        // When nothing changed and the force bit is clear, the whole group is
                        // skipped.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object contentScope = argument1;
                    Composer composer = (Composer) argument2;
                    int changedFlags = (Integer) argument3;
                    // If bits 1–2 say nothing about contentScope, the composer is asked: 4 means
                    // it changed and 2 means it is the same.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(contentScope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and only 18 reads as unchanged. For
                    // example, flags 16 with an unchanged scope become 18 and skip, while a
                    // changed scope gives 20 and runs.
                    boolean hasChanges = (changedFlags & 0x13) != 18;
                    int force = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, force)) {
                        // Only bits 1–3, which carry the scope's change state, go to
                        // ScopeContent.render. The file actions are rendered after it using state
                        // and onAction.
                        ScopeContent.render(contentScope, null, composerImpl, changedFlags & 0xe, 1);
                        UiSupport.fileActions(state, onAction, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposableSlot(Function1 onAction, BannerModel state) {
        kind = 0;
        this.onAction = onAction;
        this.state = state;
    }
}
