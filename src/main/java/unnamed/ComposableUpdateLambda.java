/*
 * Captures every argument of one ComposeRuntimeKt.ComposeSectionSimple call so the call can be
 * repeated later. On invoke, the first argument is taken as the Composer and the second is
 * ignored. The stored values are passed back unchanged together with a recomputed flags word, and
 * the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
    public final ComposeModifier modifier;
    public final PagerViewModel layoutDirection;
    public final ClickHandler state;
    public final ColorSchemeSpec colorScheme;
    public final TypographySpec typography;
    public final FlingBehavior shape;
    public final boolean enabled;
    public final InteractionSourceHolder interactionSource;
    public final Function1 onValueChange;
    /**
     * Flags from the original call, kept so that each repeat starts from the same value.
     */
    public final int changedFlags;

    public ComposableUpdateLambda(ComposeModifier modifier, PagerViewModel layoutDirection, ClickHandler state,
                               ColorSchemeSpec colorScheme, TypographySpec typography, FlingBehavior shape,
                               boolean enabled, InteractionSourceHolder interactionSource,
                               Function1 onValueChange, int changedFlags) {
        this.modifier = modifier;
        this.layoutDirection = layoutDirection;
        this.state = state;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Bit 0 is forced on before FloatUtils.updateChangedFlags adjusts the word; for example,
        // stored flags of 6 become 7 before that call.
        int updated = FloatUtils.updateChangedFlags(changedFlags | 1);
        ComposeRuntimeKt.ComposeSectionSimple(modifier, layoutDirection, state, colorScheme, typography,
                shape, enabled, interactionSource, onValueChange, (Composer) a, updated);
        return Unit.INSTANCE;
    }
}
