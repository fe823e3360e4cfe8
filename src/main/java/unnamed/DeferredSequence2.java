/*
 * sequence() wraps this directly, while freshSequence() first calls prepare and then wraps a
 * PreparedSequenceSource, so prepare always runs before that source is built.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredSequence2 extends SequenceBase {
   public final ArrayList items = new ArrayList<>();
   public GenericTypeDescription state;

   @Override
   public ElementSequence sequence() {
      return new SequenceWrapper(new SequenceSource(this));
   }

   @Override
   public ElementSequence freshSequence() {
      prepare();
      return new SequenceWrapper(new PreparedSequenceSource(this));
   }
}
