/*
 * Measure result that takes its size, properties and callback from delegate, while apply() updates
 * an EditorState around inner's apply(). Mode 0 sets the active count, runs inner, drops each
 * slot-map entry whose key is missing from slotIds or sits at or past the active count, then trims
 * from currentIndex. Any other mode sets currentIndex, runs inner, and trims only when the owner
 * has nothing pending.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CacheEvictionTask implements MeasureLayoutResult {
   public final int mode;
   public final EditorState cache;
   public final int generation;
   public final MeasureLayoutResult inner;
   public final MeasureLayoutResult delegate;

   public CacheEvictionTask(MeasureLayoutResult delegate, EditorState cache, int generation, MeasureLayoutResult inner, int mode) {
      this.mode = mode;
      this.cache = cache;
      this.generation = generation;
      this.inner = inner;
      this.delegate = delegate;
   }

   @Override
   public final void apply() {
      int mode = this.mode;
      MeasureLayoutResult inner = this.inner;
      int generation = this.generation;
      EditorState cache = this.cache;
      switch (mode) {
         case 0:
            cache.activeCount = generation;
            inner.apply();
            ItemList slotIds = cache.slotIds;
            SlotMap slotMap = cache.slotMap;
            long[] metadata = slotMap.metadata;
            // Index of the last group scanned; a metadata array shorter than two words skips the
            // scan entirely. For example, length 3 gives groups 0 and 1.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
               int group = 0;

               // walk every occupied slot of the map, eight control bytes per word
               while (true) {
                  long word = metadata[group];
                  // A word that fails this mask test is not scanned byte by byte and goes straight
                  // to the end-of-range check.
                  if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                     // Gives 8 for groups before lastIndex and 7 for the last one: with lastIndex
                     // 1, group 0 gives ~(-1)>>>31 = 0 and group 1 gives ~0>>>31 = 1.
                     int bitCount = 8 - (~(group - lastIndex) >>> 31);

                     for (int slot = 0; slot < bitCount; ++slot) {
                        // The low byte is this slot's control byte, and a value below 128 marks a
                        // slot to visit; the word shifts right by 8 per slot.
                        if ((255L & word) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = slotMap.keys[index];
                           MeasureSpan span = (MeasureSpan)slotMap.values[index];
                           int position = slotIds.indexOf(key);
                           // The count is read after inner.apply(), so whatever active count inner
                           // leaves behind decides which keys survive.
                           if (position < 0 || position >= cache.activeCount) {
                              if (position >= 0) {
                                 Object marker = AppUtilsKt.LOCK;
                                 Object[] content = slotIds.content;
                                 Object previous = content[position];
                                 // A key still listed at or past the active count has its slotIds
                                 // entry overwritten with the LOCK marker.
                                 content[position] = marker;
                              }

                              if (cache.disposePolicy.accepts(key)) {
                                 span.dispose();
                              }

                              // The entry leaves the map whether or not the policy let its span be
                              // disposed.
                              slotMap.removeValueAt(index);
                           }
                        }

                        word >>= 8;
                     }

                     if (bitCount != 8) {
                        break;
                     }
                  }

                  if (group == lastIndex) {
                     break;
                  }

                  ++group;
               }
            }

            cache.trimFrom(cache.currentIndex);
            break;
         default:
            cache.currentIndex = generation;
            inner.apply();
            if (cache.owner.pending == null) {
               cache.trimFrom(cache.currentIndex);
            }
      }
   }

   @Override
   public final Map getProperties() {
      switch (this.mode) {
         case 0:
         default:
            return this.delegate.getProperties();
      }
   }

   @Override
   public final Function1 getCallback() {
      switch (this.mode) {
         case 0:
         default:
            return this.delegate.getCallback();
      }
   }

   @Override
   public final int getHeight() {
      switch (this.mode) {
         case 0:
         default:
            return this.delegate.getHeight();
      }
   }

   @Override
   public final int getWidth() {
      switch (this.mode) {
         case 0:
         default:
            return this.delegate.getWidth();
      }
   }
}
