/*
 * Holds the measure and layout progress of one layout node: pending flags, in-progress flags, the
 * current LayoutState and an optional lookahead delegate. The layingOut and measuring flags feed
 * layingOutCount, and the two lookahead flags feed measuringCount. Whenever a count crosses zero,
 * the change is passed on to the parent's count, so an ancestor can tell whether any descendant is
 * busy. markCoordinatesAccessed sets these flags from the owner's current state,
 * performLookaheadMeasure runs the delegate's measure block and leaves layout requests pending,
 * and updateParentData refreshes cached parent data and asks the parent to remeasure.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class MeasurePassState {
    public boolean measurePending;
    public boolean layoutPending;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadLayoutPendingForAlignment;
    public int measureIndex;
    public int placeIndex;
    public boolean layingOut;
    public boolean measuring;
    /**
     * Equals 1 if this node's layingOut or measuring flag is set, plus 1 for each child whose own
     * count is nonzero.
     */
    public int layingOutCount;
    public boolean lookaheadMeasuring;
    public boolean lookaheadLayingOut;
    /**
     * Same scheme as layingOutCount, driven by the lookaheadLayingOut and lookaheadMeasuring
     * flags.
     */
    public int measuringCount;
    /**
     * May be null, in which case the lookahead branches of the methods below do nothing.
     */
    public LookaheadMeasureDelegate lookaheadDelegate;
    public final ViewModelHost owner;
    public LayoutNode.LayoutState layoutState;
    public final LayoutNodeOwner lookaheadHandler;

    public MeasurePassState(ViewModelHost owner) {
        this.owner = owner;
        this.layoutState = LayoutNode.LayoutState.Idle;
        // The handler receives this state as its outer, and updateParentData reads the wrapper
        // back through it.
        this.lookaheadHandler = new LayoutNodeOwner(this);
    }

    public final OuterNodeWrapper getOuterWrapper() {
        return this.owner.nodes.outerWrapper;
    }

    // Records that coordinates were read while the owner is being laid out.
    public final void markCoordinatesAccessed() {
        // The state is read through the owner's passState, not from this object's own field.
        LayoutNode.LayoutState layoutState = this.owner.passState.layoutState;
        if (layoutState == LayoutNode.LayoutState.LayingOut || layoutState == LayoutNode.LayoutState.LookaheadLayingOut) {
            // placingForAlignment picks which flag to set, but both flags count toward the same
            // layingOutCount.
            if (this.lookaheadHandler.placingForAlignment) {
                setLayingOut(true);
            } else {
                setMeasuring(true);
            }
        }
        // During lookahead layout, the lookahead flags are set as well: lookaheadMeasuring if the
        // delegate is placing for alignment, otherwise lookaheadLayingOut, including when there is
        // no delegate.
        if (layoutState == LayoutNode.LayoutState.LookaheadLayingOut) {
            LookaheadMeasureDelegate delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.placingForAlignment) {
                setLookaheadMeasuring(true);
                return;
            }
            setLookaheadLayingOut(true);
        }
    }

    /**
     * Works on the delegate's outer state: marks it LookaheadMeasuring, clears the pending flag,
     * stores the constraints, and runs the measure block through the snapshot observer for this
     * node. It then marks lookahead layout as pending and returns to Idle. Without a delegate,
     * nothing happens.
     */
    public final void performLookaheadMeasure(long constraints) {
        LookaheadMeasureDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutNode.LayoutState state = LayoutNode.LayoutState.LookaheadMeasuring;
            MeasurePassState outer = delegate.outer;
            outer.layoutState = state;
            ViewModelHost node = outer.owner;
            outer.lookaheadMeasurePending = false;
            delegate.constraints = constraints;
            SnapshotObserverHolder snapshotObserver = ((ComposeOwnerView) OwnerLookup.requireOwner(node)).getSnapshotObserver();
            LookaheadMeasureBlock measureBlock = delegate.measureBlock;
            SnapshotCallback callback = snapshotObserver.lookaheadMeasureCallback;
            snapshotObserver.observer.observeReads(node, callback, measureBlock);
            outer.lookaheadLayoutPending = true;
            outer.lookaheadLayoutPendingForAlignment = true;
            boolean isLookaheadRoot = LookaheadChecks.isLookaheadRoot(node);
            LayoutNodeOwner handler = outer.lookaheadHandler;
            // A lookahead root asks the handler for both a lookahead remeasure and a lookahead
            // relayout; any other node asks only for pendingRemeasure.
            if (isLookaheadRoot) {
                handler.pendingLookaheadRemeasure = true;
                handler.pendingLookaheadRelayout = true;
            } else {
                handler.pendingRemeasure = true;
            }
            outer.layoutState = LayoutNode.LayoutState.Idle;
        }
    }

    /**
     * The parent hears about a change only when this count moves between zero and nonzero. For
     * example, a child going 0→1 raises the parent from 2 to 3, a child going 1→2 leaves the
     * parent unchanged, and a child going 1→0 lowers it again. The recursion climbs until a count
     * stays on the same side of zero or a node has no parent.
     */
    public final void updateLayingOutCount(int i) {
        boolean z = i == 0;
        int i2 = this.layingOutCount;
        this.layingOutCount = i;
        if ((i2 == 0) != z) {
            ViewModelHost parent = this.owner.getParentNode();
            MeasurePassState parentState = parent == null ? null : parent.passState;
            if (parentState == null) {
                return;
            }
            int i3 = parentState.layingOutCount;
            if (z) {
                parentState.updateLayingOutCount(i3 - 1);
            } else {
                parentState.updateLayingOutCount(i3 + 1);
            }
        }
    }

    /**
     * Mirrors updateLayingOutCount for measuringCount, with the same zero-crossing propagation to
     * the parent.
     */
    public final void updateMeasuringCount(int i) {
        boolean z = i == 0;
        int i2 = this.measuringCount;
        this.measuringCount = i;
        if ((i2 == 0) != z) {
            ViewModelHost parent = this.owner.getParentNode();
            MeasurePassState parentState = parent == null ? null : parent.passState;
            if (parentState == null) {
                return;
            }
            int i3 = parentState.measuringCount;
            if (z) {
                parentState.updateMeasuringCount(i3 - 1);
            } else {
                parentState.updateMeasuringCount(i3 + 1);
            }
        }
    }

    /**
     * The count moves only when layingOut is clear, so the two flags together add at most 1. For
     * example, setting measuring while layingOut is already true leaves the count unchanged.
     */
    public final void setMeasuring(boolean z) {
        if (this.measuring != z) {
            this.measuring = z;
            if (z && !this.layingOut) {
                updateLayingOutCount(this.layingOutCount + 1);
            } else if (!z && !this.layingOut) {
                updateLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * Mirror of setMeasuring, with measuring as the guarding flag.
     */
    public final void setLayingOut(boolean z) {
        if (this.layingOut != z) {
            this.layingOut = z;
            if (z && !this.measuring) {
                updateLayingOutCount(this.layingOutCount + 1);
            } else if (!z && !this.measuring) {
                updateLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * The lookahead pair feeds measuringCount in the same at-most-one way.
     */
    public final void setLookaheadLayingOut(boolean z) {
        if (this.lookaheadLayingOut != z) {
            this.lookaheadLayingOut = z;
            if (z && !this.lookaheadMeasuring) {
                updateMeasuringCount(this.measuringCount + 1);
            } else if (!z && !this.lookaheadMeasuring) {
                updateMeasuringCount(this.measuringCount - 1);
            }
        }
    }

    public final void setLookaheadMeasuring(boolean z) {
        if (this.lookaheadMeasuring != z) {
            this.lookaheadMeasuring = z;
            if (z && !this.lookaheadLayingOut) {
                updateMeasuringCount(this.measuringCount + 1);
            } else if (!z && !this.lookaheadLayingOut) {
                updateMeasuringCount(this.measuringCount - 1);
            }
        }
    }

    /**
     * Refreshes the handler's cached parent data from the outer wrapper, then the delegate's from
     * the lookahead wrapper's coordinator, scheduling a parent remeasure after each refresh.
     */
    public final void updateParentData() {
        LayoutNodeOwner handler = this.lookaheadHandler;
        MeasurePassState handlerOuter = handler.outer;
        Object parentData = handler.parentData;
        ViewModelHost node = this.owner;
        // Skipped when both the cached and current values are null, even if dirty; the dirty flag
        // then stays set.
        if ((parentData != null || handlerOuter.getOuterWrapper().getParentData() != null) && handler.parentDataDirty) {
            handler.parentDataDirty = false;
            handler.parentData = handlerOuter.getOuterWrapper().getParentData();
            ViewModelHost parent = node.getParentNode();
            if (parent != null) {
                ViewModelHost.scheduleRemeasure(parent, false, 7);
            }
        }
        LookaheadMeasureDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            MeasurePassState delegateOuter = delegate.outer;
            if (delegate.parentData == null) {
                LookaheadNodeWrapper lookaheadWrapper = delegateOuter.getOuterWrapper().getLookaheadWrapper();
                // With both delegate values null, the method returns early and the delegate's
                // dirty flag is left as it is.
                if (lookaheadWrapper.coordinator.getParentData() == null) {
                    return;
                }
            }
            if (delegate.parentDataDirty) {
                delegate.parentDataDirty = false;
                LookaheadNodeWrapper lookaheadWrapper = delegateOuter.getOuterWrapper().getLookaheadWrapper();
                delegate.parentData = lookaheadWrapper.coordinator.getParentData();
                // A lookahead root asks its parent for a normal remeasure; any other node asks for
                // a lookahead remeasure.
                if (LookaheadChecks.isLookaheadRoot(node)) {
                    ViewModelHost parent = node.getParentNode();
                    if (parent != null) {
                        ViewModelHost.scheduleRemeasure(parent, false, 7);
                        return;
                    }
                } else {
                    ViewModelHost parent = node.getParentNode();
                    if (parent != null) {
                        ViewModelHost.scheduleLookaheadRemeasure(parent, false, 7);
                    }
                }
            }
        }
    }
}
