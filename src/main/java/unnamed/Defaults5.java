/*
 * Holds a shared default StateProvider built with code 7.
 */
package unnamed;

public interface Defaults5 {
    StateProvider DEFAULT_SETTINGS = new StateProvider(7);
}
