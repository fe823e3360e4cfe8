/*
 * Holds the state of one layout chain. The head widget, chain style and axis are fixed at
 * construction. The remaining counts, flags, boundary widgets, element list and weight total keep
 * their defaults until other code fills them.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintChainState {
    public final LayoutWidget head;
    public final int chainStyle;
    public final boolean vertical;
    public int index;
    public int count;
    public boolean isWrap;
    public boolean isMeasured;
    public boolean isFixed;
    public boolean isSpread;
    public ArrayList elements;
    public LayoutWidget first;
    public LayoutWidget last;
    public LayoutWidget firstVisibleWidget;
    public LayoutWidget lastVisibleWidget;
    public LayoutWidget firstNonGoneWidget;
    public LayoutWidget lastNonGoneWidget;
    public float weightSum = 0.0f;

    public ConstraintChainState(LayoutWidget head, int chainStyle, boolean vertical) {
        this.head = head;
        this.chainStyle = chainStyle;
        this.vertical = vertical;
    }
}
