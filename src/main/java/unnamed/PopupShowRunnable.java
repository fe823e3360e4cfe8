/*
 * Runnable that acts on a DropDownPopup. Kind 0 hides the list selection and lays the list out
 * again; any other kind shows the popup again when the list can grow.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public final int kind;
    public final DropDownPopup owner;

    public PopupShowRunnable(DropDownPopup dropDownPopup, int i) {
        this.kind = i;
        this.owner = dropDownPopup;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DropDownPopup dropDownPopup = this.owner;
        switch (i) {
            case 0:
                PopupListView listView = dropDownPopup.dropDownList;
                // Does nothing when the popup has no list yet.
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                View view = dropDownPopup.dropDownList;
                // Shows again only if the list is attached, holds more items than its visible
                // children, and has at most maxExpandCount children.
                if (view != null && view.isAttachedToWindow() && dropDownPopup.dropDownList.getCount() > dropDownPopup.dropDownList.getChildCount() && dropDownPopup.dropDownList.getChildCount() <= dropDownPopup.maxExpandCount) {
                    dropDownPopup.popup.setInputMethodMode(2);
                    dropDownPopup.show();
                    return;
                }
                return;
        }
    }
}
