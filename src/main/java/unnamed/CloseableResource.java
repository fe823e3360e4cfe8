/*
 * Single-method contract whose close takes no arguments and returns nothing.
 */
package unnamed;

public interface CloseableResource {
    void close();
}
