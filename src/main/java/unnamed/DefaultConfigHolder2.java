/*
 * Holds one shared LazyStateHolder, built at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class DefaultConfigHolder2 {
   public static final LazyStateHolder DEFAULT;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(18);
      DEFAULT = new LazyStateHolder(factory);
   }
}
