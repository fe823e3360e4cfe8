/*
 * Captures every argument of one call to Logger.render and replays that call with the same values
 * whenever it is invoked with a Composer. The Integer argument is only null-checked. Both flag
 * words are passed through ChangedFlags.update, and changedFlags first has its lowest bit set. The
 * return value is Unit because Function2 must return something.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListCompose implements Function2 {
    public final EventSink3 lazyListState;
    public final FloatSink itemProvider;
    public final ElementMetrics layoutInfo;
    public final boolean reverseLayout;
    public final Orientation orientation;
    public final FlingHandler flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollHandler overscroll;
    public final int spacing;
    public final DefaultColors modifier;
    public final SnapPositionSpec snapPosition;
    public final Function1 onScroll;
    public final ScrollScopeSpec scrollScope;
    public final EmptyMarker density;
    public final ComposableLambda3 placement;
    /**
     * Flag word for render, ORed with 1 before each replay.
     */
    public final int changedFlags;
    /**
     * Flag word for render, passed through ChangedFlags.update without extra bits.
     */
    public final int defaultFlags;

    /**
     * Every argument is stored as given, with no checks or copies, so mutable arguments stay
     * shared with the creator.
     */
    public LazyListCompose(EventSink3 lazyListState, FloatSink itemProvider, ElementMetrics layoutInfo, boolean reverseLayout, Orientation orientation, FlingHandler flingBehavior, boolean userScrollEnabled, OverscrollHandler overscroll, int spacing, DefaultColors modifier, SnapPositionSpec snapPosition, Function1 onScroll, ScrollScopeSpec scrollScope, EmptyMarker density, ComposableLambda3 placement, int changedFlags, int defaultFlags) {
        this.lazyListState = lazyListState;
        this.itemProvider = itemProvider;
        this.layoutInfo = layoutInfo;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.spacing = spacing;
        this.modifier = modifier;
        this.snapPosition = snapPosition;
        this.onScroll = onScroll;
        this.scrollScope = scrollScope;
        this.density = density;
        this.placement = placement;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        // The second argument must be a non-null Integer: its cast and getClass throw on anything
        // else, and its value is never read.
        Composer composer = (Composer)c;
        ((Integer)i).getClass();
        // Example: a changedFlags of 6 becomes 7 before update, while defaultFlags goes in as
        // captured.
        Logger.render(this.lazyListState, this.itemProvider, this.layoutInfo, this.reverseLayout, this.orientation, this.flingBehavior, this.userScrollEnabled, this.overscroll, this.spacing, this.modifier, this.snapPosition, this.onScroll, this.scrollScope, this.density, this.placement, composer, ChangedFlags.update(this.changedFlags | 1), ChangedFlags.update(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
