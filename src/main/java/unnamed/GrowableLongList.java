/*
 * Appendable list of longs whose storage array grows on demand. The no-argument constructor starts
 * with room for 16, and a requested capacity of 0 starts from the shared wo4.a array instead of
 * allocating.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongList extends jo4 {
   public GrowableLongList(int initialCapacity) {
      long[] content;
      if (initialCapacity == 0) {
         content = wo4.a;
      } else {
         content = new long[initialCapacity];
      }

      this.a = content;
   }

   public final void add(long element) {
      int count = this.b + 1;
      long[] content = this.a;
      // With 16 slots full, adding a seventeenth grows the array to max(17, 24) = 24; from a
      // length-0 array it grows to max(1, 0) = 1.
      if (content.length < count) {
         // grow by half, or to the required size if that is larger
         int capacity = Math.max(count, content.length * 3 / 2);
         content = Arrays.copyOf(content, capacity);
         this.a = content;
      }

      content = this.a;
      count = this.b;
      content[count] = element;
      this.b = count + 1;
   }

   public GrowableLongList() {
      this(16);
   }
}
