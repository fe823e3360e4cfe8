package unnamed;

import org.koin.core.module.Module;

public abstract class TransitionHolder {
   public static final Module CONFIGURATION;

   static {
      ModuleDefinitions definitions = new ModuleDefinitions(0);
      Module builder = new Module();
      definitions.invoke(builder);
      CONFIGURATION = builder;
   }
}
