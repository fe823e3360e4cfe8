/*
 * A two-argument function whose work is chosen by an integer case id and a single captured object.
 * invoke switches on the id, casts the captured object and both arguments to the types that case
 * expects, and returns that case's result. The cases match rectangles, track nodes, read a text
 * inside a replace group, complete a deferred or job, lay out seven grid columns, check list items
 * before saving, and forward drag amounts. Both fields are final and set once by a constructor;
 * the grid constructor fixes case 20.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas as ComposeLambdaDispatcher,
 * moved out of it as they stood, with the constructor that built only case 20 (checked with javap
 * against the class path's libraries; see its line in excluded-sources.txt). The libraries
 * construct them.
 */
public final class ComposeLambdaDispatcherLibrary implements Function2 {
    /**
     * Selects the switch case in invoke; because it is final, an instance always runs the same
     * case.
     */
    public final int lambdaId;
    /**
     * The case's target, cast by each case to its own type (matcher, tracker, text holder,
     * deferred, job, grid cells, init function or drag tracker).
     */
    public final Object captured;

    /**
     * The marker is not stored; this overload builds case 20, the seven-column grid, with the cell
     * arrangement as its captured value.
     */
    public ComposeLambdaDispatcherLibrary(GridMarker marker, CellArrangement columns) {
        this.lambdaId = 20;
        this.captured = columns;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The argument types are fixed by lambdaId. Passing other types throws ClassCastException.
        // Ids other than the library cases fall to the default case, which throws.
        int id = this.lambdaId;
        // Stays null: case 22 returns it when the produced list is empty.
        ArrayList emptyResult = null;
        int index = 0;
        Object target = this.captured;
        switch (id) {
            case 0: {
                RectMatcher matcher = (RectMatcher) target;
                RectF first = (RectF) p0;
                RectF second = (RectF) p1;
                Bounds firstBounds = UiHelpers.toBounds(first);
                Bounds secondBounds = UiHelpers.toBounds(second);
                boolean matches;
                // Mode 13 asks whether the two rectangles overlap; any other mode asks whether the
                // second contains the first one's center.
                switch (matcher.mode) {
                    case 13:
                        matches = firstBounds.overlaps(secondBounds);
                        break;
                    default:
                        matches = secondBounds.contains(firstBounds.center());
                        break;
                }
                return matches;
            }
            case 10: {
                NodeTracker tracker = (NodeTracker) target;
                ((Integer) p0).getClass();
                // p1 may match several of these checks; each instanceof test runs on its own, so
                // one object can be tracked, attached and released in one call.
                if (p1 instanceof TrackedNode) {
                    TrackedNode node = (TrackedNode) p1;
                    NodeSet pending = tracker.pending;
                    // The pending set is created on first use and stored back on the tracker, so
                    // later calls add to the same set.
                    if (pending == null) {
                        NodeSet emptySet = NodeSets.EMPTY;
                        pending = new NodeSet();
                        tracker.pending = pending;
                    }
                    pending.add(node);
                    tracker.listeners.add(node);
                }
                if (p1 instanceof NodeScope) {
                    tracker.attach((NodeScope) p1);
                }
                if (p1 instanceof ReleasableNode) {
                    ((ReleasableNode) p1).release();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TextHolder onSuccess = (TextHolder) target;
                UiComposer content = (UiComposer) p0;
                ((Integer) p1).getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) content;
                // The text is read between a replace group start and endGroup(false), which closes
                // that replace group, keeping the composer's groups balanced.
                composerImpl.startReplaceGroup(666084174);
                String str = onSuccess.text;
                composerImpl.endGroup(false);
                return str;
            }
            case 15:
                return FutureKt.e((CompletableDeferred) target, p0, (Throwable) p1);
            case 16:
                return FutureKt.c((Job) target, p0, (Throwable) p1);
            case 20: {
                CellArrangement gridCells = (CellArrangement) target;
                ScreenDensity density = (ScreenDensity) p0;
                LayoutConstraints constraints = (LayoutConstraints) p1;
                // A width without an upper bound cannot be split into columns, so it is reported
                // as an illegal state first.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Checks.illegalState("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.value);
                // Seven columns have six gaps. With maxWidth 1000 and a spacing of 10 px,
                // available is 940, cellWidth 134 and remainder 2, giving sizes 135, 135, 134,
                // 134, 134, 134, 134, which sum to 940.
                int available = maxWidth - density.roundToPx(gridCells.spacing()) * 6;
                // Seven equal cells; the remainder is spread over the first cells.
                int cellWidth = available / 7;
                int remainder = available % 7;
                ArrayList<Integer> sizes = new ArrayList<>(7);
                for (int column = 0; column < 7; column++) {
                    sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                }
                int[] cellSizes = CollectionsKt.toIntArray(sizes);
                int[] positions = new int[cellSizes.length];
                // Fills positions with each cell's offset for a left-to-right layout within
                // maxWidth.
                gridCells.arrange(density, maxWidth, cellSizes, LayoutDirection.Ltr, positions);
                return new GridSlots(11, cellSizes, positions);
            }
            case 22: {
                Function2 init = (Function2) target;
                ScopeResolver scope = (ScopeResolver) p0;
                // The init function makes the list; the first non-null item the scope entry cannot
                // save throws with its index, and if no entry is set no item is checked.
                List items = (List) init.invoke(scope, p1);
                Collection collection = (Collection) items;
                int size = collection.size();
                for (; index < size; index++) {
                    Object item = items.get(index);
                    if (item != null) {
                        ScopeEntry scopeEntry = scope.entry;
                        if (scopeEntry != null && !scopeEntry.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // A non-empty list is returned as a new ArrayList copy; an empty one yields null.
                return !collection.isEmpty() ? new ArrayList<>(collection) : emptyResult;
            }
            case 23: {
                DragTracker tracker = (DragTracker) target;
                InputChange change = (InputChange) p0;
                // Only the long value held by the second argument reaches the tracker.
                tracker.onDrag(((LongValueHolder) p1).value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ComposeLambdaDispatcherLibrary case " + id);
        }
    }

    /**
     * The id is not checked here; an id with no case fails only when invoke reaches the default
     * branch.
     */
    public ComposeLambdaDispatcherLibrary(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
