/*
 * Builds one shared Module when the class loads, by running a DefaultsInitializer over a
 * fresh builder and publishing the result as defaults.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultSettings3 {
   public static final Module defaults;

   static {
      DefaultsInitializer initializer = new DefaultsInitializer(7);
      Module builder = new Module();
      initializer.invoke(builder);
      defaults = builder;
   }
}
