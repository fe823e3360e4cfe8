/*
 * Combines PrimaryAccessor and SecondaryAccessor into one type and adds no members of its own.
 */
package unnamed;

public interface DualAccessor extends PrimaryAccessor, SecondaryAccessor {
}
