/*
 * RecyclerView layout parameters that add a span index and a span size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpanLayoutParams2 extends RecyclerView.LayoutParams {

    public int spanIndex;
    public int spanSize;

    public SpanLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpanLayoutParams2(int width, int height) {
        super(width, height);
        // Only this constructor sets -1 and 0; the other constructors leave both fields at Java's
        // default of 0.
        spanIndex = -1;
        spanSize = 0;
    }

    public SpanLayoutParams2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public SpanLayoutParams2(ViewGroup.LayoutParams source) {
        super(source);
    }

}
