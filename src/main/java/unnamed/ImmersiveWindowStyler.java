/*
 * Sets the window attributes to cutout layout mode 1 through CompatHelper.
 */
package unnamed;

import android.view.Window;

public class ImmersiveWindowStyler extends WindowStyler {
    @Override
    public void applyWindow(Window window) {
        CompatHelper.setLayoutInDisplayCutoutMode(window.getAttributes(), 1);
    }
}
