/*
 * Bit set over a descriptor's elements: lastWord holds the first 64, words holds any more, and the
 * bits past the element count start set.
 */
package unnamed;

public final class LongBitSetState {
   public final SerialDescriptor structure;
   public final FocusChangeFunction owner;
   public long lastWord;
   public final long[] words;
   public static final long[] EMPTY_WORDS = new long[0];

   public LongBitSetState(SerialDescriptor structure, FocusChangeFunction owner) {
      structure.getClass();
      this.structure = structure;
      this.owner = owner;
      int size = structure.getElementsCount();
      long initWord;
      // For example, 10 elements leave bits 0 to 9 clear, and exactly 64 leave every bit clear.
      if (size <= 64) {
         if (size != 64) {
            initWord = -1L << size;
         } else {
            initWord = 0L;
         }

         this.lastWord = initWord;
         this.words = EMPTY_WORDS;
      } else {
         this.lastWord = 0L;
         // one extra word per further 64 elements; bits past the end are pre-set
         int idx = (size - 1) >>> 6;
         long[] arr = new long[idx];
         if ((size & 63) != 0) {
            arr[idx - 1] = -1L << size;
         }

         this.words = arr;
      }
   }
}
