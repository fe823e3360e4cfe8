/*
 * Adapts a Kotlin one-argument function into a DataStore CorruptionHandler.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

public final class CorruptionHandlerAdapter implements CorruptionHandler {
   public final Function1 handler;

   public CorruptionHandlerAdapter(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final Object handleCorruption(CorruptionException ex) {
      // Whatever the function returns or throws passes straight to the caller.
      return this.handler.invoke(ex);
   }
}
