/*
 * Stops the platform from applying automatic force-dark rendering to one given view.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {

    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
