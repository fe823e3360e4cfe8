/*
 * Maps a ServiceLoader.Provider to its provider class through type(), without creating a provider
 * instance.
 */
package unnamed;

import java.util.ServiceLoader;
import java.util.function.Function;

public final class ProviderTypeMapper implements Function {
   @Override
   public final Object apply(Object provider) {
      return ((ServiceLoader.Provider)provider).type();
   }
}
