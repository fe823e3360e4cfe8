/*
 * Margin layout params that add two integers, position and span, to the standard ViewGroup
 * margins. Only the copy constructor carries them over; every other constructor leaves both at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {

    public int position;
    public int span;

    public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams source) {
        super(source);
        this.span = source.span;
        // Position and span are both copied from the source.
        this.position = source.position;
    }

    /**
     * A generic LayoutParams source has neither field, so position is set to 0 and span keeps
     * Java's default of 0.
     */
    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.position = 0;
    }

    public ExtendedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
