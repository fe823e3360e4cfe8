package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Contract for an object that shows an n75 menu, its jl8 sub menus and u75 items. The state
 * returned by onSaveInstanceState is what onRestoreInstanceState later receives.
 */
public interface MenuPresenter {
    /**
     * Gives the presenter its context and the menu it presents.
     *
     * @param context Context for the presenter
     * @param menu The root menu to present
     */
    public void initForMenu(Context context, n75 menu);

    /**
     * Updates the menu UI in response to a change.
     *
     * @param flag Flag indicating context-specific details to consider
     */
    public void updateMenuView(boolean flag);

    /**
     * Sets a callback for presenter events.
     *
     * @param obj Callback object to associate
     */
    public void setCallback(j85 obj);

    /**
     * Called when a sub menu is selected.
     *
     * @param subMenu The sub menu being opened
     * @return true if the sub menu was handled, false otherwise
     */
    public boolean onSubMenuSelected(jl8 subMenu);

    /**
     * Notifies the presenter that the menu has closed.
     *
     * @param menu the menu
     * @param flag the closing state
     */
    public void onCloseMenu(n75 menu, boolean flag);

    /**
     * Nothing here fixes what the returned flag means; each implementation defines it.
     */
    public boolean flagActionItems();

    /**
     * Expands the action view of the given item.
     *
     * @param menu The menu holding the item
     * @param item Item whose action view is expanded
     */
    public boolean expandItemActionView(n75 menu, u75 item);

    /**
     * Collapses the action view of the given item.
     *
     * @param menu The menu holding the item
     * @param item Item whose action view is collapsed
     */
    public boolean collapseItemActionView(n75 menu, u75 item);

    public int getId();

    /**
     * Returns the object with state data for this presenter.
     *
     * @return Parcelable object containing the presenter's saved state.
     */
    public Parcelable onSaveInstanceState();

    /**
     * Called when this presenter's menu should restore its state.
     *
     * @param state State object previously returned by onSaveInstanceState().
     */
    public void onRestoreInstanceState(Parcelable state);
}
