/*
 * Adapts a platform action-expand listener, so that the wrapped listener receives menu items
 * converted by MenuItemWrapper.wrapMenuItem for both collapse and expand events. Each callback
 * returns the wrapped listener's boolean unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper menuHelper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuItemWrapper menuHelper, MenuItem.OnActionExpandListener listener) {
        this.menuHelper = menuHelper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItemWrapper menuItemWrapper = this.menuHelper;
        MenuItem genericMenuItem = menuItemWrapper.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionCollapse(genericMenuItem);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItemWrapper menuItemWrapper = this.menuHelper;
        MenuItem genericMenuItem = menuItemWrapper.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionExpand(genericMenuItem);
    }
}
