/*
 * Action that starts stylus handwriting on the held target view through the input method manager.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingAction extends BoundsHolder {
    @Override
    public final void execute() {
        this.inputMethodManager().startStylusHandwriting((View) target);
    }

    public StylusHandwritingAction(Object target, int i) {
        super(target, i);
    }
}
