/*
 * Exposes a fixed array of okio ByteString values as a read-only, random-access list, with an int
 * array stored beside it. Lookups by value consider only ByteString arguments, and any other
 * argument gives false or -1 without reaching the superclass search.
 */
package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

public final class ByteStringList extends ReadOnlyList implements RandomAccess {
   public static final int DEFAULT_OFFSET = 0;
   public final ByteString[] byteStrings;
   public final int[] trie;

   public ByteStringList(ByteString[] byteStringArr, int[] iArr) {
      super(0);
      this.byteStrings = byteStringArr;
      this.trie = iArr;
   }

   @Override
   public final int getSize() {
      return this.byteStrings.length;
   }

   @Override
   public final boolean contains(Object obj) {
      if (obj instanceof ByteString) {
         return super.contains((ByteString) obj);
      }
      return false;
   }

   @Override
   public final Object get(int i) {
      // Indexes the array directly, so an index outside 0 to size minus one throws
      // ArrayIndexOutOfBoundsException.
      return this.byteStrings[i];
   }

   @Override
   public final int indexOf(Object obj) {
      if (obj instanceof ByteString) {
         return super.indexOf((ByteString) obj);
      }
      return -1;
   }

   @Override
   public final int lastIndexOf(Object obj) {
      if (obj instanceof ByteString) {
         return super.lastIndexOf((ByteString) obj);
      }
      return -1;
   }
}
