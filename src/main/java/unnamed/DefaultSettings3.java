/*
 * Builds one shared ConfigBuilder when the class loads, by running a DefaultsInitializer over a
 * fresh builder and publishing the result as defaults.
 */
package unnamed;

public abstract class DefaultSettings3 {
   public static final ConfigBuilder defaults;

   static {
      DefaultsInitializer initializer = new DefaultsInitializer(7);
      ConfigBuilder builder = new ConfigBuilder();
      initializer.invoke(builder);
      defaults = builder;
   }
}
