/*
 * Popup list window for menus. It builds MenuPopupItemView rows that report hovering back to this
 * window, which forwards hover and item selection to an optional listener. At class load it looks
 * up PopupWindow's setTouchModal by reflection once and shares the result.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends ListPopupWindow implements MenuPresenterCallback {
    /**
     * Looked up only on API level 28 or lower. It is null on newer releases or when the lookup
     * fails, so any caller must check for null.
     */
    public static final Method SET_TOUCH_MODAL;
    /**
     * Optional; while it is null, hover and selection events are dropped.
     */
    public MultiRoleAdapter hoverListener;

    static {
        Method method = null;
        try {
            method = Build.VERSION.SDK_INT <= 28 ? PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE) : null;
        } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        SET_TOUCH_MODAL = method;
    }

    @Override
    public final PopupListView createDropDown(Context context, boolean z) {
        MenuPopupItemView menuPopupItemView = new MenuPopupItemView(context, z);
        // Registering this window as the hover listener routes each row's hover through
        // onItemHover to hoverListener.
        menuPopupItemView.setHoverListener(this);
        return menuPopupItemView;
    }

    @Override
    public final void onItemHover(MenuBuilder menu, MenuItemHolder2 item) {
        MultiRoleAdapter multiRoleAdapter = this.hoverListener;
        if (multiRoleAdapter != null) {
            multiRoleAdapter.onItemHover(menu, item);
        }
    }

    @Override
    public final void onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        MultiRoleAdapter multiRoleAdapter = this.hoverListener;
        if (multiRoleAdapter != null) {
            multiRoleAdapter.onMenuItemSelected(menu, item);
        }
    }

    public MenuPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
