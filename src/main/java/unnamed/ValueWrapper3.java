/*
 * Holds a Store and fails at construction if it is null.
 */
package unnamed;

public final class ValueWrapper3 {
   public final Store source;

   public ValueWrapper3(Store source) {
      source.getClass();
      this.source = source;
   }
}
