/*
 * Indexed item source: count, key per index, content type (null by default), binding through a
 * Composer, and lookup from key back to index.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemProvider2 {
   int getItemCount();

   Object getKey(int index);

   default Object getContentType(int index) {
      return null;
   }

   void bindItem(int index, Object key, Composer composer, int changed);

   int getIndex(Object key);
}
