/*
 * Answers bd4's queries from a jb4 state by reading the ya4 returned by state.g(), using its
 * visible za4 list m, item count p and orientation q. b() groups the visible items into lines and
 * divides the main-axis extent by the average line size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LazyLayoutInfoAdapter implements bd4 {
    public final jb4 state;

    public LazyLayoutInfoAdapter(jb4 state) {
        this.state = state;
    }

    @Override
    public final int a() {
        return ((za4) CollectionsKt.M(state.g().m)).a;
    }

    @Override
    public final int b() {
        if (state.g().m.isEmpty()) {
            return 0;
        }

        ya4 layoutInfo = state.g();
        // e() packs two 32-bit halves into one long. The vertical case takes the low half;
        // otherwise the high half is shifted down.
        int mainAxisSize = (int) (layoutInfo.q == Orientation.Vertical ? layoutInfo.e() & 0xFFFFFFFFL : layoutInfo.e() >> 32);

        ya4 layoutInfoInternal = state.g();
        Orientation orientation = layoutInfoInternal.q;
        List<za4> visibleItems = layoutInfoInternal.m;
        boolean canScrollForward = orientation == Orientation.Vertical;
        int minVisibleItemSize = 0;
        if (!visibleItems.isEmpty()) {
            int totalSpace = 0;
            int visibleLines = 0;
            int i = 0;
            // Each pass consumes one run of consecutive items on the same line and keeps its largest size
            while (i < visibleItems.size()) {
                za4 item = visibleItems.get(i);
                int currentLine;
                if (canScrollForward) {
                    currentLine = item.u;
                } else {
                    currentLine = item.v;
                }
                // Items whose line is -1 are skipped, so they add no size and no line to the
                // average.
                if (currentLine == -1) {
                    i++;
                    continue;
                }
                int maxSize = 0;
                while (i < visibleItems.size()) {
                    za4 next = visibleItems.get(i);
                    int nextLine;
                    if (canScrollForward) {
                        nextLine = next.u;
                    } else {
                        nextLine = next.v;
                    }
                    if (nextLine != currentLine) {
                        break;
                    }
                    // Keeps the largest packed size s in this line, read from the same half that
                    // orientation selects for the extent.
                    maxSize = Math.max(maxSize, (int) (canScrollForward ? visibleItems.get(i).s & 0xFFFFFFFFL : visibleItems.get(i).s >> 32));
                    i++;
                }
                totalSpace += maxSize;
                visibleLines++;
            }
            int averageSize = totalSpace / visibleLines;
            // Example: lines of size 200 and 300 average 250. Adding an s of 50 gives 300, and an
            // extent of 1000 gives 1000 / 300 = 3 lanes.
            minVisibleItemSize = averageSize + layoutInfoInternal.s;
        }

        if (minVisibleItemSize != 0) {
            int lanes = mainAxisSize / minVisibleItemSize;
            // An extent smaller than the divisor yields 0, so the method falls through and returns
            // at least 1.
            if (lanes >= 1) {
                return lanes;
            }
        }

        return 1;
    }

    @Override
    public final boolean c() {
        return !state.g().m.isEmpty();
    }

    @Override
    public final int d() {
        return state.d.b.e();
    }

    @Override
    public final int getItemCount() {
        return state.g().p;
    }
}
