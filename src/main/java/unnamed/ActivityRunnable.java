/*
 * Runs one of two actions on a stored activity, chosen by kind. Kind 0 invalidates the options
 * menu, and any other value calls ComponentActivity.m with the activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class ActivityRunnable implements Runnable {

    public final int kind;
    public final FragmentActivity activity;

    public ActivityRunnable(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        FragmentActivity activity = this.activity;
        // Every kind other than 0 takes the default branch.
        switch(kind) {
            case 0: {
                int unusedFlag = ComponentActivity.u;
                activity.invalidateOptionsMenu();
                return;
            }
            default: {
                ComponentActivity.m(activity);
            }
        }
    }
}
