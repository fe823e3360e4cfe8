/*
 * Placement callback that places every item of both lists, items first, through the given
 * PlacementScope with the recursive flag, and marks the scope as placing for the duration. It then
 * reads the lazy scope's value and returns Unit. Mode 0 treats the items as MeasuredItem and any
 * other mode as PositionedItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeUpdateAction implements Function1 {
   public final int mode;
   public final LazyHolder scope;
   public final ArrayList items;
   public final List extraItems;
   public final boolean recursive;

   public NodeUpdateAction(LazyHolder lazyHolder, ArrayList arrayList, List list, boolean recursive, int mode) {
      this.mode = mode;
      this.scope = lazyHolder;
      this.items = arrayList;
      this.extraItems = list;
      this.recursive = recursive;
   }

   @Override
   public final Object invoke(Object obj) {
      int mode = this.mode;
      boolean recursive = this.recursive;
      List list = this.extraItems;
      ArrayList arrayList = this.items;
      LazyHolder lazyHolder = this.scope;
      PlacementScope placementScope = (PlacementScope)obj;
      // A list element of the other item type causes a ClassCastException.
      switch (mode) {
         case 0:
            placementScope.placing = true;
            // Each size is read once before its loop, so items added during placement are not
            // visited here.
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
               ((MeasuredItem)arrayList.get(i2)).place(placementScope, recursive);
            }
            int size2 = ((Collection)list).size();
            for (int i3 = 0; i3 < size2; i3++) {
               ((MeasuredItem)list.get(i3)).place(placementScope, recursive);
            }
            placementScope.placing = false;
            // The lazy value is read only after placing has been reset to false.
            lazyHolder.getValue();
            break;
         default:
            placementScope.placing = true;
            int size3 = arrayList.size();
            for (int i4 = 0; i4 < size3; i4++) {
               ((PositionedItem)arrayList.get(i4)).place(placementScope, recursive);
            }
            int size4 = ((Collection)list).size();
            for (int i5 = 0; i5 < size4; i5++) {
               ((PositionedItem)list.get(i5)).place(placementScope, recursive);
            }
            placementScope.placing = false;
            lazyHolder.getValue();
            break;
      }
      return Unit.INSTANCE;
   }
}
