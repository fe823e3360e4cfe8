/*
 * Holds left and right values given relative to the layout direction and maps them onto absolute
 * sides.
 */
package unnamed;

public final class PendingValues {
    public int leftValue;
    public int rightValue;
    public int explicitLeft;
    public int explicitRight;
    public int savedLeft;
    public int savedRight;
    public boolean isRtl;
    public boolean hasPending;

    /**
     * Stores the raw arguments and marks them pending. When RTL, it swaps them onto the opposite
     * sides. Integer.MIN_VALUE leaves that side unchanged. For example, RTL with (5, MIN_VALUE)
     * sets only rightValue, to 5.
     */
    public final void setRelativeValues(int left, int right) {
        this.explicitLeft = left;
        this.explicitRight = right;
        this.hasPending = true;

        if (this.isRtl) {
            if (right != Integer.MIN_VALUE) {
                this.leftValue = right;
            }
            if (left != Integer.MIN_VALUE) {
                this.rightValue = left;
            }
        } else {
            if (left != Integer.MIN_VALUE) {
                this.leftValue = left;
            }
            if (right != Integer.MIN_VALUE) {
                this.rightValue = right;
            }
        }
    }
}
