/*
 * Yields chars from first toward end by step, and stops once it has returned the char equal to
 * end.
 */
package unnamed;

public final class CharProgressionIterator extends hx0 {
    public final int last;
    public boolean hasRemaining;
    public int next;
    public final int step;

    public CharProgressionIterator(char first, char end, int step) {
        super(0);
        this.step = step;
        this.last = end;
        boolean remaining = true;
        // A positive step needs first <= end and any other step needs first >= end. When the
        // progression is empty, next is parked at end.
        if (step <= 0 ? first < end : first > end) {
            remaining = false;
        }
        this.hasRemaining = remaining;
        this.next = !remaining ? end : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final char nextChar() {
        int current = this.next;
        // The end is found only when current equals last, so last must be reachable in whole
        // steps. For example, 'a' to 'e' by 2 gives a, c, e.
        if (current != this.last) {
            this.next = this.step + current;
        } else {
            if (!this.hasRemaining) {
                InsetsUtils.fail();
                return (char) 0;
            }
            this.hasRemaining = false;
        }
        return (char) current;
    }
}
