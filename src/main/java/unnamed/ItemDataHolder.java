/*
 * Contract for a holder that is given a menu entry and its position, and can return that entry
 * later.
 */
package unnamed;

public interface ItemDataHolder {
   MenuEntry getItemData();

   void initialize(MenuEntry data, int position);
}
