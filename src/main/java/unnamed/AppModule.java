package unnamed;

/**
 * Built once at class load by running DefinitionLambda2(10) on a fresh builder.
 */
public abstract class AppModule {
   public static final ConfigBuilder module;

   static {
      DefinitionLambda2 definitions = new DefinitionLambda2(10);
      ConfigBuilder builder = new ConfigBuilder();
      definitions.invoke(builder);
      module = builder;
   }
}
