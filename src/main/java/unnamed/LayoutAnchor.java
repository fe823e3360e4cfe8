/*
 * Models one attachment point of a layout widget in a constraint graph. An anchor may link to a
 * target anchor with a margin, and the target keeps a set of the anchors that depend on it, so
 * links run both ways. connect and reset keep that back-set in step, canConnect decides which
 * anchor types may pair, and getEffectiveMargin picks the margin to use when a widget is gone. A
 * resolved position can be stored and read back, and each anchor can hold a solver variable that
 * ensureSolverVariable creates or resets.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;

public final class LayoutAnchor {
    public LayoutAnchor target;
    public SolverVar solverVariable;
    public final ConstraintAnchor$Type type;
    public final LayoutWidget owner;
    /**
     * Anchors whose target is this one; it is null rather than empty when there are none.
     */
    public HashSet dependents = null;
    /**
     * Only meaningful while resolved is true; getResolvedValue returns 0 otherwise.
     */
    public int resolvedValue;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE marks that no gone margin is set.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public boolean resolved = false;

    public LayoutAnchor(LayoutWidget owner, ConstraintAnchor$Type type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Passes the owner widget of each dependent anchor to CommonHelpers.findDependents together
     * with the direction and group, which add to newDependents; it does nothing when no anchor
     * depends on this one.
     */
    public final void collectDependents(int direction, DependencyGroup group, ArrayList newDependents) {
        HashSet<LayoutAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            for (LayoutAnchor anchor : hashSet) {
                CommonHelpers.findDependents(anchor.owner, direction, newDependents, group);
            }
        }
    }

    public final int getResolvedValue() {
        if (!this.resolved) {
            return 0;
        }
        return this.resolvedValue;
    }

    /**
     * Example: margin 16, goneMargin 8 and a target widget with visibility 8 gives 8; with
     * goneMargin unset it gives 16; if this anchor's own widget is gone it gives 0.
     */
    public final int getEffectiveMargin() {
        // Visibility 8 means the widget is gone
        if (this.owner.visibility == 8) {
            return 0;
        }
        int goneMargin = this.goneMargin;
        if (goneMargin != Integer.MIN_VALUE) {
            LayoutAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return goneMargin;
            }
        }
        return this.margin;
    }

    /**
     * Returns the opposite anchor on the same widget, chosen by ordinal: ordinal 1 gives the
     * owner's right and ordinal 3 its left. Ordinals 0 and 5 to 8 have no opposite and give null.
     */
    public final LayoutAnchor getOwnerAnchor() {
        ConstraintAnchor$Type type = this.type;
        switch (type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.right;
            case 2:
                return this.owner.bottom;
            case 3:
                return this.owner.left;
            case 4:
                return this.owner.top;
            default:
                Logger2.unexpectedValue(type.name());
                return null;
        }
    }

    /**
     * For each dependent, checks the opposite anchor on that dependent's widget; returns true on
     * the first one that has a target, and false when there are no dependents.
     */
    public final boolean hasConnectedDependents() {
        HashSet<LayoutAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        for (LayoutAnchor anchor : hashSet) {
            if (anchor.getOwnerAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Equal types always pair, except that baseline needs both widgets to have a baseline.
     * Ordinals 1 and 3 pair with LEFT or RIGHT, ordinals 2 and 4 with TOP or BOTTOM, and each also
     * with the matching center axis when the target sits on a GuidelineWidget. Ordinal 5 accepts
     * anything but LEFT or RIGHT, ordinal 6 anything but BASELINE or the two center axes, and 0, 7
     * and 8 refuse mixed types.
     */
    public final boolean canConnect(LayoutAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        ConstraintAnchor$Type targetType = anchor.type;
        ConstraintAnchor$Type ownType = this.type;
        if (targetType == ownType) {
            return ownType != ConstraintAnchor$Type.BASELINE || (anchor.owner.hasBaseline && this.owner.hasBaseline);
        }
        switch (ownType.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean horizontal = targetType == ConstraintAnchor$Type.LEFT || targetType == ConstraintAnchor$Type.RIGHT;
                if (!(anchor.owner instanceof GuidelineWidget)) {
                    return horizontal;
                }
                return horizontal || targetType == ConstraintAnchor$Type.CENTER_X;
            case 2:
            case 4:
                boolean vertical = targetType == ConstraintAnchor$Type.TOP || targetType == ConstraintAnchor$Type.BOTTOM;
                if (!(anchor.owner instanceof GuidelineWidget)) {
                    return vertical;
                }
                return vertical || targetType == ConstraintAnchor$Type.CENTER_Y;
            case 5:
                return (targetType == ConstraintAnchor$Type.LEFT || targetType == ConstraintAnchor$Type.RIGHT) ? false : true;
            case 6:
                return (targetType == ConstraintAnchor$Type.BASELINE || targetType == ConstraintAnchor$Type.CENTER_X || targetType == ConstraintAnchor$Type.CENTER_Y) ? false : true;
            default:
                Logger2.unexpectedValue(ownType.name());
                return false;
        }
    }

    /**
     * A null target clears the link through reset and still reports true, and force skips the type
     * check. On success this anchor joins the target's dependents, which is created on first use,
     * and both margins are overwritten.
     */
    public final boolean connect(LayoutAnchor anchor, int margin, int goneMargin, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        } else if (!force && !canConnect(anchor)) {
            return false;
        } else {
            this.target = anchor;
            if (anchor.dependents == null) {
                anchor.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    /**
     * Takes this anchor out of its target's dependents and nulls that set once it is empty, then
     * clears the link, the margins and the resolved state; this anchor's own dependents set is
     * dropped to null as well.
     */
    public final void reset() {
        LayoutAnchor target = this.target;
        if (target != null) {
            HashSet hashSet = target.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.resolvedValue = 0;
    }

    /**
     * Creates an unrestricted solver variable on the first call; later calls reset the existing
     * one so it is reused.
     */
    public final void ensureSolverVariable() {
        SolverVar solverVar = this.solverVariable;
        if (solverVar == null) {
            this.solverVariable = new SolverVar(SolverVariable$Type.UNRESTRICTED);
        } else {
            solverVar.reset();
        }
    }

    /**
     * The value stays marked as resolved until reset clears it.
     */
    public final void setResolvedValue(int value) {
        this.resolvedValue = value;
        this.resolved = true;
    }

    /**
     * Connects without force and with no gone margin, so a refused type pairing leaves the anchor
     * unchanged and the result is discarded.
     */
    public final void connectTo(LayoutAnchor anchor, int margin) {
        connect(anchor, margin, Integer.MIN_VALUE, false);
    }

    @Override
    public final String toString() {
        // Joins the owner's debug name and the anchor type with a colon.
        return this.owner.debugName + ":" + this.type.toString();
    }
}
