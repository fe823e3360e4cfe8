/*
 * Static pass-throughs to an AbsListView's selected-child-view-enabled getter and setter; a null
 * view throws NullPointerException.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class SelectedChildViewHelper {

    public static boolean getSelectedChildViewEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView view, boolean selectedChildViewEnabled) {
        view.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }
}
