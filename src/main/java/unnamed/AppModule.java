/*
 * Builds one Koin Module at class load by applying DefinitionLambda2's definitions to a fresh
 * builder and publishing it.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppModule {
   public static final Module module;

   static {
      DefinitionLambda2 definitions = new DefinitionLambda2(10);
      Module builder = new Module();
      definitions.invoke(builder);
      module = builder;
   }
}
