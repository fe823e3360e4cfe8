/*
 * Single-method contract for asking whether an object has finished initializing.
 */
package unnamed;

public interface Initializable {
    boolean isInitialized();
}
