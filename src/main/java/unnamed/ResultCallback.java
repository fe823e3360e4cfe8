/*
 * Two-argument function that replays a BasicFieldContent.render call with the values captured at
 * construction. The first argument is the composer and the second is not used. Every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Function2 {
    /**
     * Captured values are passed to render unchanged and in this order.
     */
    public final EventSink3 $modifier;
    public final ScrollSyncController $visualText;
    public final TextValue $value;
    public final ElementMetrics $interactionSources;
    public final FlingConfig $flingBehavior;
    public final boolean $enabled;
    public final InteractionHolder $interactionSource;
    public final StyleSpec $style;
    public final ShapeSpec $shape;
    public final Function1 $onValueChange;
    /**
     * Change masks captured at creation; invoke converts them through ChangedFlags.update on each
     * call.
     */
    public final int $$changed;
    public final int $$changed1;

    public ResultCallback(EventSink3 modifier, ScrollSyncController visualText, TextValue value, ElementMetrics interactionSources, FlingConfig flingBehavior, boolean enabled, InteractionHolder interactionSource, StyleSpec style, ShapeSpec shape, Function1 onValueChange, int changed, int changed1) {
        this.$modifier = modifier;
        this.$visualText = visualText;
        this.$value = value;
        this.$interactionSources = interactionSources;
        this.$flingBehavior = flingBehavior;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$style = style;
        this.$shape = shape;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a CompositionHandle, or the cast throws ClassCastException.
        CompositionHandle composer = (CompositionHandle) o;
        // Only the first mask has its lowest bit forced on before update; the second goes through
        // update as it is.
        int changed = ChangedFlags.update(this.$$changed | 1);
        int changed1 = ChangedFlags.update(this.$$changed1);
        BasicFieldContent.render(this.$modifier, this.$visualText, this.$value, this.$interactionSources, this.$flingBehavior, this.$enabled, this.$interactionSource, this.$style, this.$shape, this.$onValueChange, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
