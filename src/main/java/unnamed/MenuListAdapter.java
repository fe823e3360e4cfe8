/*
 * Adapts a menu model's items to a list view and hides the one item the model reports as expanded.
 * updateExpandedIndex finds that item among the non-action items and stores its position. getCount
 * then drops one, and getItem moves positions at or past it up by one. getView inflates or reuses
 * a row, turns on a group divider where the group id changes, and binds the item. The index is
 * recomputed at construction and on each notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public final MenuModel menuBuilder;
    public boolean forceShowIcon;
    public final int itemLayoutRes;
    public final LayoutInflater inflater;
    public final boolean nonActionOnly;
    public int expandedIndex = -1;

    public MenuListAdapter(
        MenuModel menuBuilder, LayoutInflater inflater, boolean nonActionOnly, int itemLayoutRes) {
      this.nonActionOnly = nonActionOnly;
      this.inflater = inflater;
      this.menuBuilder = menuBuilder;
      this.itemLayoutRes = itemLayoutRes;
      this.updateExpandedIndex();
    }

    /**
     * Matches by reference and stops at the first hit; stays -1 when nothing is expanded or the
     * expanded item is not among the non-action items.
     */
    public final void updateExpandedIndex() {
      MenuItemHolder2 expandedItem = this.menuBuilder.getExpandedItem();
      if (expandedItem != null) {
        ArrayList<MenuItemHolder2> items = this.menuBuilder.getNonActionItems();
        int i = 0;
        for (int j = items.size(); i < j; ++i) {
          if ((MenuItemHolder2) items.get(i) == expandedItem) {
            this.expandedIndex = i;
            return;
          }
        }
      }

      this.expandedIndex = -1;
    }

    @Override
    public final MenuItemHolder2 getItem(int position) {
      ArrayList<MenuItemHolder2> items = this.nonActionOnly ? this.menuBuilder.getNonActionItems() : this.menuBuilder.getVisibleItems();
      // Skips the hidden entry: with expandedIndex 2, positions 0 and 1 map to themselves and
      // position 2 maps to list index 3.
      return items.get(this.expandedIndex >= 0 && position >= this.expandedIndex ? position + 1 : position);
    }

    @Override
    public final int getCount() {
      ArrayList<MenuItemHolder2> items = this.nonActionOnly ? this.menuBuilder.getNonActionItems() : this.menuBuilder.getVisibleItems();
      return this.expandedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
      return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
      }

      int groupId = this.getItem(position).groupId;
      // The first row has no row before it, so it compares with its own group and never shows a
      // divider.
      int prevGroupId = position - 1 >= 0 ? this.getItem(position - 1).groupId : groupId;
      ListMenuItemView itemView = (ListMenuItemView)convertView;
      itemView.setGroupDividerEnabled(this.menuBuilder.isGroupDividerEnabled() && groupId != prevGroupId);
      MenuItemViewBinder itemView2 = (MenuItemViewBinder)convertView;
      if (this.forceShowIcon) {
        itemView.setForceShowIcon(true);
      }

      itemView2.initialize(this.getItem(position), 0);
      return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
      // The index must be refreshed before the base class notifies observers, or counts and items
      // they read would still skip the old expanded entry.
      this.updateExpandedIndex();
      super.notifyDataSetChanged();
    }

}
