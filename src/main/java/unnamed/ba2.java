/*
 * Finds the span that contains position a. For the first span with currentIndex <= a < matchEnd, i
 * stores that span in b and c and returns false. For any other span it returns true if the span
 * ends at or before a and false if it starts after a. b and c stay at -1 until a span matches.
 */
package unnamed;

public final class ba2 implements aa2 {

    public int b = -1;
    public int c = -1;
    public final int a;

    public ba2(int a) {
        this.a = a;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean i(CharSequence charSequence, int currentIndex, int matchEnd, zl9 entry) {
        int offset = this.a;

        if (currentIndex <= offset && offset < matchEnd) {
            this.b = currentIndex;
            this.c = matchEnd;
            return false;
        } else {
            return matchEnd <= offset;
        }
    }

}
