/*
 * Collects shorts in a resizable array: b ensures capacity, d reports the size, and a copies the
 * first size elements into a new on9.
 */
package unnamed;

import java.util.Arrays;

public final class ShortListBuilder extends oo6 {
   public short[] elements;
   public int size;

   @Override
   public final Object a() {
      short[] copy = Arrays.copyOf(this.elements, this.size);
      return new on9(copy);
   }

   @Override
   public final void b(int requiredCapacity) {
      short[] current = this.elements;
      if (current.length < requiredCapacity) {
         // Capacity doubles unless the request is larger: length 8 asked for 20 becomes 20, and
         // asked for 12 becomes 16.
         int capacity = current.length * 2;
         if (requiredCapacity >= capacity) {
            capacity = requiredCapacity;
         }

         current = Arrays.copyOf(current, capacity);
         this.elements = current;
      }

   }

   @Override
   public final int d() {
      return this.size;
   }
}
