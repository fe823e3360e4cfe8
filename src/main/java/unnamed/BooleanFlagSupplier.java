/*
 * Single-method contract for a boxed Boolean flag, so an implementation may return null.
 */
package unnamed;

public interface BooleanFlagSupplier {
    Boolean getFlag();
}
