/*
 * Records once, at class load, whether the device's SDK level is 34 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class ApiCompat {
    public static final boolean hasApi34 = Build.VERSION.SDK_INT >= 34;

}
