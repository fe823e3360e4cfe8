/*
 * A final subclass of ValueWrapperBase, built from a single value argument.
 */
package unnamed;

public final class ValueWrapper2 extends ValueWrapperBase {
   public ValueWrapper2(Object value) {
   }
}
