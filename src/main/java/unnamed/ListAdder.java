/*
 * Adds each non-null value, cast to ListItem, to the ArrayList held by the builder's collection;
 * null values are ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class ListAdder extends ValueAppender {
   public static final ListAdder instance = new ListAdder();

   @Override
   public final void appendItem(ItemBuilder builder, Object value) {
      if (value != null) {
         ((ArrayList)builder.collection.items).add((ListItem)value);
      }

   }
}
