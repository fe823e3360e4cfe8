/*
 * Runs one view action chosen by kind. Kinds 0 and 1 pass the view to BottomAppBar.p and
 * DateSelector.T; any other kind asks the input method manager to show the soft keyboard for the
 * view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewRunnable(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                BottomAppBar.p(view);
                return;
            case 1:
                DateSelector.T(view);
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
