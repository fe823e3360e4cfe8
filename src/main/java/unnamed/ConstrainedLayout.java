package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstrainedLayout extends ConstraintLayout implements LayoutView {

    public static final    int MODE_NONE           = 0;

    /**
     * Passes the subclass's context and attributes on to ConstraintLayout.
     */
    protected ConstrainedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
