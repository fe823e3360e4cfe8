/*
 * Declares a single operation that turns a string into a Binding.
 */
package unnamed;

public interface Binder2 {

    Binding bind(String str);
}
