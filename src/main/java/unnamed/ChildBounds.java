/*
 * Mutable rectangle of edge coordinates, paired with the view it belongs to.
 */
package unnamed;

public final class ChildBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
    public androidx.recyclerview.widget.o view;
}
