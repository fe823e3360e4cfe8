/*
 * Builds CONFIGURATION once, at class initialization, by applying ModuleDefinitions(0) to a fresh
 * ConfigBuilder.
 */
package unnamed;

public abstract class TransitionHolder {
   public static final ConfigBuilder CONFIGURATION;

   static {
      ModuleDefinitions definitions = new ModuleDefinitions(0);
      ConfigBuilder builder = new ConfigBuilder();
      definitions.invoke(builder);
      CONFIGURATION = builder;
   }
}
