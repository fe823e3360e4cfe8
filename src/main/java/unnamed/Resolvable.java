/*
 * Contract for objects that yield an InjectionPlugin when resolve is called.
 */
package unnamed;

public interface Resolvable {
    InjectionPlugin resolve();

}
