/*
 * Measures one row of items laid out in columns. b takes the row's segment from e, works out a
 * width for each item across the columns it spans with a, and asks d to build each child with its
 * index, column, span and spacing. The children and the segment's list then go into an ab4. Column
 * positions and widths come from the two int arrays held in a's b and c.
 */
package unnamed;

import java.util.List;

public abstract class bb4 {

    public final wx2 a;
    public final int b;
    public final int c;
    public final ta4 d;
    public final fb4 e;

    public bb4(wx2 a, int b, int c, ta4 d, fb4 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public final long a(int position, int span) {
        wx2 columnData = this.a;
        int[] columnWidthsWithSpacing = (int[]) columnData.b;
        int width;
        if (span == 1) {
            width = columnWidthsWithSpacing[position];
        } else {
            // For span > 1 the width runs from the start of the first column to the end of the
            // last; e.g. starts [0, 110, 220] and widths [100, 100, 100], position 0 and span 2
            // give 110 + 100 - 0 = 210.
            int spanEndIndex = position + span - 1;
            int[] columnStartPositions = (int[]) columnData.c;
            int spanStartPosition = columnStartPositions[position];
            int spanOccupiedWidth = columnWidthsWithSpacing[spanEndIndex];
            width = columnStartPositions[spanEndIndex] + spanOccupiedWidth - spanStartPosition;
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            cn3.a("width must be >= 0");
        }
        // The computed width is passed as both of the first two arguments, with 0 and
        // Integer.MAX_VALUE as the other two.
        return lf1.h(width, width, 0, Integer.MAX_VALUE);
    }

    public final ab4 b(int rowIndex) {
        k80 segment = this.e.a(rowIndex);
        int itemOffset = segment.b;
        int itemsInSegment = ((List) segment.c_2).size();
        // Spacing is c except for an empty segment or one that ends exactly at item count b; e.g.
        // b = 10, offset 8 and 2 items give 0.
        int spacing = itemsInSegment != 0 && itemOffset + itemsInSegment != this.b ? this.c : 0;
        int column = 0;
        za4[] children = new za4[itemsInSegment];
        for (int i = 0; i < itemsInSegment; i++) {
            int span = (int) ((tc3) ((List) segment.c_2).get(i)).a;
            int itemIndex = itemOffset + i;
            long constraints = a(column, span);
            
            za4 child = this.d.I0(itemIndex, constraints, column, span, spacing);
            
            // Columns advance by span, so the next item starts right after the columns this one
            // covers.
            column += span;
            children[i] = child;
        }
        // The cast to ua4 means any subclass other than ua4 makes b throw ClassCastException.
        return new ab4(rowIndex, children, ((ua4) this).f, (List) segment.c_2, spacing);
    }
}
