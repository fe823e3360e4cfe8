package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstrainedLayout extends ConstraintLayout implements LayoutView {

    public static final    int MODE_NONE           = 0;

    /**
     * Passes null context and attributes to ConstraintLayout; subclasses cannot supply either
     * through this constructor.
     */
    protected ConstrainedLayout() {
        super(null, null);
    }
}
