/*
 * Supplies box-style layout helpers for Compose: two caches mapping alignments to measure
 * policies, a composable that emits a layout node with a modifier, and a placement routine.
 * createSpecMap fills each cache once, at class initialisation, with nine AlignedMeasurePolicy
 * entries keyed by the DefaultColors alignments, one cache per flag value. getSpec reads from
 * those caches. layoutWithInset places a child by an alignment that the child's own parent data
 * can override.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class PlatformDefaults {
    /**
     * Both caches are built during class initialisation and shared by every getSpec call.
     */
    public static final LookupMap enabledSpecs = createSpecMap(true);
    public static final LookupMap disabledSpecs = createSpecMap(false);
    public static final DefaultPolicy defaultFlag = DefaultPolicy.INSTANCE;

    public static final void ProvideContent(ComposeModifier composeModifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(-211209833);
        // Sets the value 4 when composerImpl.f reports true for the modifier, otherwise the value
        // 2, then ORs in i. For example, i = 0 with f false gives 2, so (i2 & 3) equals 2 and the
        // second argument to R is false.
        int i2 = (composerImpl.f(composeModifier) ? 4 : 2) | i;
        if (composerImpl.R(i2 & 1, (i2 & 3) != 2)) {
            int hashCode = Long.hashCode(composerImpl.T);
            ComposeModifier composeModifier2 = KeyEventUtils.materialize(composerImpl, composeModifier);
            PersistentMap imageDecoderDecodeframe = composerImpl.l();

            NodeConstructor constructor4 = UiNodeSetters.constructor;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor4);
            } else {
                composerImpl.m0();
            }
            scopeContext vectorPath = UiNodeSetters.setMeasurePolicy;

            // The measure policy, local map, update hook, materialized modifier and compound hash
            // are applied in this order to the node that was just started.
            ComposeNodeFactory.set(composerImpl, PlatformDefaults.defaultFlag, vectorPath);
            ComposeNodeFactory.set(composerImpl, imageDecoderDecodeframe, UiNodeSetters.setLocalMap);
            ComposeNodeFactory.apply(composerImpl, UiNodeSetters.updateHook);
            ComposeNodeFactory.set(composerImpl, composeModifier2, UiNodeSetters.setModifier);
            ComposeNodeFactory.set(composerImpl, hashCode, UiNodeSetters.setCompoundHash);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        // The restart block captures the original modifier and the caller's i, not i2.
        RestartScope restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.block = new DispatchFunction(composeModifier, i, 0);
        }
    }

    public static final void layoutWithInset(PlacementScope placementScope, Placeable placeable, StateHolder3 stateHolder3, LayoutDirection layoutDirection, int width, int height, Alignment alignment) {
        Alignment childAlignment;
        Object parentData = stateHolder3.getParentData();
        ChildAlignmentData childData = parentData instanceof ChildAlignmentData ? (ChildAlignmentData) parentData : null;
        // An alignment stored in the child's ChildAlignmentData takes precedence. The passed
        // alignment is used when there is no such data or when its alignment is null.
        if (childData == null || (childAlignment = childData.alignment) == null) {
            childAlignment = alignment;
        }
        // Sizes are packed as (width << 32 | height)
        long depthForOne = childAlignment.a(((long) placeable.a) << 32 | ((long) placeable.b & 0xffffffffL),
                (((long) width) << 32) | ((long) height & 0xffffffffL), layoutDirection);
        // In the packing above, placeable.a fills the upper 32 bits and placeable.b the lower
        // ones. Masking with 0xffffffffL keeps a negative low value from filling the upper half;
        // for example, 100 by 50 packs to (100L << 32) | 50.
        PlacementScope.l(placementScope, placeable, depthForOne);
    }

    public static final LookupMap createSpecMap(boolean z) {
        // The capacity of 9 matches the nine alignments added below, and every entry receives the
        // same flag z.
        LookupMap imageUrl = new LookupMap(9);
        ColorSpace2 chainshaderPass2 = DefaultColors.topStart;
        imageUrl.put(chainshaderPass2, new AlignedMeasurePolicy(chainshaderPass2, z));
        ColorSpace2 dpSecondG = DefaultColors.topCenter;
        imageUrl.put(dpSecondG, new AlignedMeasurePolicy(dpSecondG, z));
        ColorSpace2 requestdelay3 = DefaultColors.topEnd;
        imageUrl.put(requestdelay3, new AlignedMeasurePolicy(requestdelay3, z));
        ColorSpace2 nightOvalA = DefaultColors.centerStart;
        imageUrl.put(nightOvalA, new AlignedMeasurePolicy(nightOvalA, z));
        ColorSpace2 reversePaddingDefaultGap = DefaultColors.center;
        imageUrl.put(reversePaddingDefaultGap, new AlignedMeasurePolicy(reversePaddingDefaultGap, z));
        ColorSpace2 rttlIconTint = DefaultColors.centerEnd;
        imageUrl.put(rttlIconTint, new AlignedMeasurePolicy(rttlIconTint, z));
        ColorSpace2 networkConnectedLayout = DefaultColors.bottomStart;
        imageUrl.put(networkConnectedLayout, new AlignedMeasurePolicy(networkConnectedLayout, z));
        ColorSpace2 retryLinearLayoutLogo = DefaultColors.bottomCenter;
        imageUrl.put(retryLinearLayoutLogo, new AlignedMeasurePolicy(retryLinearLayoutLogo, z));
        ColorSpace2 childviewColor = DefaultColors.bottomEnd;
        imageUrl.put(childviewColor, new AlignedMeasurePolicy(childviewColor, z));
        return imageUrl;
    }

    public static final MeasurePolicy getSpec(Alignment alignment, boolean z) {
        LookupMap specs = z ? enabledSpecs : disabledSpecs;
        MeasurePolicy policy = (MeasurePolicy) specs.get(alignment);
        // An alignment outside the nine cached ones gets a new policy on every call, and that
        // policy is not added to the cache.
        if (policy == null) {
            policy = new AlignedMeasurePolicy(alignment, z);
        }
        return policy;
    }
}
