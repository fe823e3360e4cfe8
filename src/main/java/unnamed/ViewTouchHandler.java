/*
 * Exposes one shared ViewTouchHandler through the static instance field.
 */
package unnamed;

import android.view.View;

public final class ViewTouchHandler {

    public static final ViewTouchHandler instance = new ViewTouchHandler();

    public final boolean dispatchTouch(View view, TouchTarget target, TouchCallback callback) {
        throw null;
    }

}
