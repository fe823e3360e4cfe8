/*
 * Registers a new ActivityTracker.LifecycleCallbacks on the given activity; the getClass call
 * throws NullPointerException first if the activity is null.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbackRegistrar {
    public static void registerLifecycleCallbacks(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ActivityTracker.LifecycleCallbacks());
    }
}
