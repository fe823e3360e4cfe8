/*
 * Declares an abstract BaseContract implementation that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder implements BaseContract {
}
