/*
 * RecyclerView layout params with extra public per-child span and layout fields. The three
 * constructors only forward to RecyclerView.LayoutParams, so every extra field starts at false or
 * 0 until set by the caller.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public final class SpanLayoutParams extends RecyclerView.LayoutParams {

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(Context c, AttributeSet pm) {
        super(c, pm);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams pm) {
        super(pm);
    }

    public boolean fullSpan;
    public int spanIndex;
    public int measured;
    public boolean ignoreSpan;
    public boolean preLayout;
    public boolean selected;
}
